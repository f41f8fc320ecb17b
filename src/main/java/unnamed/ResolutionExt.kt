package unnamed

import com.ss.ttvideoengine.Resolution

/**
 * The Kotlin form of ResolutionUtilKt.getDefinitionLabel: the definition name this resolution is
 * reported under.
 */
fun Resolution.getDefinitionLabel(): String = ResolutionUtilKt.getDefinitionLabel(this)
