// Firebase Installations FirebaseInstallationsApi.
package unnamed;

public interface InstallationsApi {
}
