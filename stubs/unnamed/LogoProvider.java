// Stand-in for the splash SDK's logo provider: the host gives the drawable of the logo shown on
// the splash ad for a given logo color.
package unnamed;

public abstract class LogoProvider {
    public abstract int getLogoDrawableId(int logoColor);
}
