/*
 * Groups requests by cache key in the registry's shared map and appends each request to its key's
 * list. Only the request that finds no earlier entry gets SkipDuplicateAction as its next task.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 同一个cache key的请求按key归组，只有第一个请求继续执行下一步
 */
public class DuplicateCheckTask extends CacheLoader {
    @Override
    public void checkDuplicate(CacheRequest request) {
        String key = request.getCacheKey();
        Map<String, List<CacheRequest>> requestKeys = request.getRequestRegistry().getRequestsByKey();
        // Locking the map keeps the get-or-create and the add together, so two requests with one
        // key cannot both see a size of one.
        synchronized (requestKeys) {
            List<CacheRequest> requests = requestKeys.get(key);
            if (requests == null) {
                requests = new LinkedList<>();
                requestKeys.put(key, requests);
            }
            requests.add(request);
            if (requests.size() <= 1) {
                request.setNextTask(new SkipDuplicateAction());
            }
        }
    }

    @Override
    public String getKey() {
        return "check_duplicate";
    }
}
