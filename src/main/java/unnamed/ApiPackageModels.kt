// These two models live in the API package, as ApiRepository's imports say.
package edu.branevia.gicitc.app.data.api

import kotlinx.serialization.Serializable

/** A course quiz; liveUrl is its live session's join link while one runs. */
@Serializable
class Quiz(
    val id: Long, val courseSlug: String = "", val courseTitle: String = "", val chapterNumber: Int? = null, val title: String = "",
    val questionCount: Int = 0, val durationMinutes: Int = 0, val status: String = "", override val liveUrl: String? = null,
) : unnamed.QuizDetails

/**
 * Has no properties, so decoding keeps nothing of the answer. A non-empty answer decodes only
 * where the Json instance ignores unknown keys.
 */
@Serializable
class RegistrationResponse
