package com.bytedance.buzzvideo.testing;

import com.facebook.imagepipeline.core.ImagePipelineExperiments;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Native libraries don't load under Robolectric: Fresco's pipeline, which would keep the bytes it
 * fetches in native memory and transcode through its native transcoder, runs its Java ones instead
 * (Java buffers, the simple transcoder), as its native code switched off makes it. A test that
 * needs a decoded image registers it, with Robolectric's native graphics (whose decoder reuses the
 * pipeline's bitmaps as Android's does).
 */
@Implements(ImagePipelineExperiments.class)
public class ShadowImagePipelineExperiments {
    @Implementation
    protected boolean isNativeCodeDisabled() {
        return true;
    }
}
