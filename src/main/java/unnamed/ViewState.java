/*
 * Mutable holder of a view's display values with plain setters and getters and no checks or
 * derived values, so callers read back exactly what they wrote.
 */
package unnamed;

/**
 * View change state information.
 */

public class ViewState {
  public boolean enabled;
  public float alpha;
  public double offsetX;
  public double offsetY;
  public double scaleX;
  public double scaleY;
  public double pivotX;
  public double pivotY;
  public int layer;
  public float rotation;
  public float translationX;
  public float translationY;

  /**
   * Leaves every field at its Java default, so a new instance is disabled, with alpha 0 and both
   * scales 0, until the setters are called.
   */
  public ViewState() {

  }

  public void setOffsetX(double offsetX) {
    this.offsetX = offsetX;
  }

  public void setAlpha(float alpha) {
    this.alpha = alpha;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public double getOffsetX() {
    return offsetX;
  }

  public void setOffsetY(double offsetY) {
    this.offsetY = offsetY;
  }

  public void setRotation(float rotation) {
    this.rotation = rotation;
  }

  /**
   * Accepts a label but stores nothing, so no getter can return it.
   */
  public void setLabel(String label) {
  }

  public void setLayer(int layer) {
    this.layer = layer;
  }

  public double getOffsetY() {
    return offsetY;
  }

  public void setScaleX(double scaleX) {
    this.scaleX = scaleX;
  }

  public void setTranslationX(float translationX) {
    this.translationX = translationX;
  }

  public double getScaleX() {
    return scaleX;
  }

  public void setScaleY(double scaleY) {
    this.scaleY = scaleY;
  }

  public void setTranslationY(float translationY) {
    this.translationY = translationY;
  }

  public double getScaleY() {
    return scaleY;
  }

  /**
   * Like setLabel, the index is accepted and kept nowhere.
   */
  public void setIndex(int index) {
  }

  public void setPivotX(double pivotX) {
    this.pivotX = pivotX;
  }

  public double getPivotX() {
    return pivotX;
  }

  public void setPivotY(double pivotY) {
    this.pivotY = pivotY;
  }

  public double getPivotY() {
    return pivotY;
  }

  public int getLayer() {
    return layer;
  }

  public float getAlpha() {
    return alpha;
  }

  public float getRotation() {
    return rotation;
  }

  public float getTranslationX() {
    return translationX;
  }

  public float getTranslationY() {
    return translationY;
  }

}
