/*
 * Collects one image request's details and stage timings in public fields, set directly or through
 * setters, then copies them into an ImageRequestData in build. Numeric fields use -1 to mean "not
 * recorded", and reset lets one instance be reused for another request.
 */
package unnamed;

import com.facebook.imagepipeline.image.ImageInfo;

/**
 * ImageRequest Builder.
 *
 */
public class ImageRequestBuilder2 {
  public String cacheKey;
  public ImageRequest source;
  public Object callerContext;
  public ImageInfo imageInfo;
  /**
   * Each timestamp field holds whatever value its setter was given; no unit or ordering check is
   * made between start and end pairs.
   */
  public long requestTime;
  public long fetchStartTime;
  public long fetchEndTime;
  public long transformStartTime;
  public long transformEndTime;
  public long encodeStartTime;
  public long encodeEndTime;
  public int rotationAngle;
  public int sampleSize;
  public String uri;
  public boolean progressive;
  public int width;
  public int height;
  /**
   * Stays -1 until setCacheChoice is called, then holds 1 for true or 2 for false.
   */
  public int cacheChoice;
  public long startTime;
  public long endTime;

  /**
   * Reference fields keep Java's defaults of null and progressive starts false; every numeric
   * field starts at -1, so an unset value differs from a real 0.
   */
  public ImageRequestBuilder2() {
    this.requestTime = -1;
    this.fetchStartTime = -1;
    this.fetchEndTime = -1;
    this.transformStartTime = -1;
    this.transformEndTime = -1;
    this.encodeStartTime = -1;
    this.encodeEndTime = -1;
    this.sampleSize = -1;
    this.width = -1;
    this.height = -1;
    this.rotationAngle = -1;
    this.cacheChoice = -1;
    this.startTime = -1;
    this.endTime = -1;
  }

  /**
   * Returns -1 until setRotationAngle is called or after reset.
   */
  public int getRotationAngle() {
    return rotationAngle;
  }

  /**
   * Sets cacheKey, source, callerContext and imageInfo to null, the timings, size, rotation and
   * cacheChoice to -1, sampleSize to 1 and progressive to false; uri keeps its current value.
   */
  public void reset() {
    this.cacheKey = null;
    this.source = null;
    this.callerContext = null;
    this.imageInfo = null;
    this.requestTime = -1;
    this.fetchStartTime = -1;
    this.fetchEndTime = -1;
    this.transformStartTime = -1;
    this.transformEndTime = -1;
    this.encodeStartTime = -1;
    this.encodeEndTime = -1;
    this.sampleSize = 1;
    this.progressive = false;
    this.width = -1;
    this.height = -1;
    this.rotationAngle = -1;
    this.cacheChoice = -1;
    this.startTime = -1;
    this.endTime = -1;
  }

  /**
   * Stored as given; the builder neither reads nor checks it.
   */
  public void setCallerContext(Object callerContext) {
    this.callerContext = callerContext;
  }

  public void setTransformEndTime(long transformEndTime) {
    this.transformEndTime = transformEndTime;
  }

  public void setTransformStartTime(long transformStartTime) {
    this.transformStartTime = transformStartTime;
  }

  public void setFetchEndTime(long fetchEndTime) {
    this.fetchEndTime = fetchEndTime;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  public void setFetchStartTime(long fetchStartTime) {
    this.fetchStartTime = fetchStartTime;
  }

  public void setRequestTime(long requestTime) {
    this.requestTime = requestTime;
  }

  public void setImageInfo(ImageInfo imageInfo) {
    this.imageInfo = imageInfo;
  }

  public void setRotationAngle(int rotationAngle) {
    this.rotationAngle = rotationAngle;
  }

  public void setSampleSize(int sampleSize) {
    this.sampleSize = sampleSize;
  }

  public void setSource(ImageRequest source) {
    this.source = source;
  }

  public void setEncodeEndTime(long encodeEndTime) {
    this.encodeEndTime = encodeEndTime;
  }

  public void setEncodeStartTime(long encodeStartTime) {
    this.encodeStartTime = encodeStartTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public void setProgressive(boolean progressive) {
    this.progressive = progressive;
  }

  public void setCacheKey(String cacheKey) {
    this.cacheKey = cacheKey;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  /**
   * Maps the flag to 1 or 2, so -1 still shows that no choice was made.
   */
  public void setCacheChoice(boolean cacheChoice) {
    this.cacheChoice = cacheChoice ? 1 : 2;
  }

  /**
   * Builds the ImageRequest.
   *
   * @return the result ImageRequest instance
   */
  public ImageRequestData build() {
    // Arguments are positional, so their order must match ImageRequestData's constructor;
    // rotationAngle is not passed. Primitives are copied and references shared, so later setter
    // calls don't change an instance already built.
    return new ImageRequestData(uri,
        cacheKey,
        source,
        callerContext,
        imageInfo,
        requestTime,
        fetchStartTime,
        fetchEndTime,
        transformStartTime,
        transformEndTime,
        encodeStartTime,
        encodeEndTime,
        sampleSize,
        progressive,
        width,
        height,
        cacheChoice,
        startTime,
        endTime);
  }
}
