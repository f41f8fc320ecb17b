// Stand-in for the video engine SDK's DataSource: where the engine fetches a video's model from
// when it is given a video id instead of a model.
package com.ss.ttvideoengine;

public interface DataSource {
}
