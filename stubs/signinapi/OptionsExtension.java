// Stand-in for Play services GoogleSignInOptionsExtensionParcelable.
package signinapi;

public interface OptionsExtension {
}
