/*
 * Mutable player settings held in public fields with setters. enabled starts true, every other
 * flag starts false and title starts null. looping is the only field with a getter.
 */
package unnamed;

public class PlayerConfig {

    public boolean enabled = true;

    public boolean autoPlay;

    public String title;

    public boolean looping;

    public boolean muted;

    public boolean visible;

    public boolean getLooping() {
      return this.looping;
    }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setMuted(boolean muted) {
    this.muted = muted;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public void setLooping(boolean looping) {
    this.looping = looping;
  }
}
