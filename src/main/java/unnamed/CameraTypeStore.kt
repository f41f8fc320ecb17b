package unnamed

/**
 * Whether the broadcaster's room streams from the front camera.
 */
object CameraTypeStore {
    private var frontCamera = true

    @JvmStatic
    fun setFrontCamera(frontCamera: Boolean) {
        this.frontCamera = frontCamera
    }

    @JvmStatic
    fun isFrontCamera(): Boolean = frontCamera
}
