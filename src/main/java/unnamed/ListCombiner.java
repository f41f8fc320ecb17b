/*
 * Four-argument RxJava combiner that casts its inputs to a peer id, a response list, a count and a
 * second list. It passes them to ResponseMerger.merge, then returns the second list.
 */
package unnamed;

import io.reactivex.functions.Function4;

import java.util.List;

public final class ListCombiner implements Function4 {
    public static final ListCombiner INSTANCE = new ListCombiner();

    @Override
    public final Object apply(Object t1, Object t2, Object t3, Object t4) throws Exception {
        String peerId = (String)t1;
        List allResponses = (List)t2;
        Integer totalCount = (Integer)t3;
        List allNextResponses = (List)t4;
        ResponseMerger.merge(peerId, allResponses, totalCount, allNextResponses);
        return allNextResponses;
    }
}
