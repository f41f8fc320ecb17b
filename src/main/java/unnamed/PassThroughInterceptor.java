/*
 * Pipeline step that returns its input unchanged, never calling the chain.
 */
package unnamed;

import com.bytedance.pipeline.Chain;

public class PassThroughInterceptor extends PipelineTask {

    @Override
    public Object process(Chain chain, Object input) throws Throwable {
        return input;
    }
}
