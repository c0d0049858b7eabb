// These two models live in the API package, as ApiRepository's imports say.
package edu.branevia.gicitc.app.data.api

import kotlinx.serialization.Serializable

@Serializable
class Quiz

@Serializable
class RegistrationResponse
