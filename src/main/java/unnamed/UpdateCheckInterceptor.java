/*
 * Pipeline step that asks a server which packages to update, given, for each access key, the
 * channels and their local versions. fetchPackages builds a JSON body, posts it to the v4 package
 * endpoint and parses the reply with Gson. It then applies clean strategies to the channel
 * directories and stamps each package with its local version. process removes local version
 * directories newer than the server's version, hands the package list to the next step, and
 * afterwards cleans each package's channel directory. onInit must run first, because it fills
 * every field that process, the request and the policy chain read; requestRecord gathers
 * statistics across all of these steps.
 */
package unnamed;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.geckox.OptionCheckUpdateParams;
import com.bytedance.geckox.model.CheckRequestBodyModel;
import com.bytedance.geckox.model.CombineComponentModel;
import com.bytedance.geckox.model.Common;
import com.bytedance.geckox.model.Response;
import com.bytedance.geckox.model.UpdatePackage;
import com.bytedance.geckox.policy.request.RetryRequestPolicy;
import com.bytedance.geckox.policy.v4.model.V4RequestModel;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.InterceptorCallback;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检查更新的接口
 */
public class UpdateCheckInterceptor extends
        PipelineTask<Map<String, List<Pair<String, Long>>>, List<UpdatePackage>> {

    /**
     * Read from the "req_type" pipeline data in onInit and sent in the request meta and
     * statistics; the value 2 sets the first flag of the retry policy.
     */
    public int reqType;
    public GeckoConfig host;
    public OptionCheckUpdateParams checkParams;
    public ProgressListener fileStorage;
    /**
     * Access key to root directories; clean strategies run on every entry, and rollbackChannel
     * looks up a package's directories by its access key.
     */
    public Map<String, List<String>> channelDirs;
    /**
     * Passed to ChannelUtils.getChannelRootDir to find the root under which a package's channel
     * directory is cleaned after the downstream step.
     */
    public Map<String, String> accessKeyDirs;
    /**
     * Per-access-key deployment and optional custom data for the request body; its request string
     * is also handed to the retry policy.
     */
    public Map<String, V4RequestModel> requestModels;
    public RequestPolicyChain policyChain;
    public InterceptorCallback interceptorCallback;
    /**
     * Filled while the body is built and the response is read, shared with the statistic policy,
     * and sent by StatisticReporter.
     */
    public CheckUpdateRecord requestRecord = new CheckUpdateRecord();


    /**
     * The arguments are positional and cast without checks, so they must arrive in this order:
     * config, channel dirs, access key dirs, request models, listener, check params, callback. The
     * "req_type" pipeline data must be an Integer. The policy chain is built last because it reads
     * checkParams, host and requestModels set just above.
     */
    @Override
    public void onInit(Object... args) {
        super.onInit(args);
        this.host = (GeckoConfig) args[0];
        this.channelDirs = (Map) args[1];
        this.accessKeyDirs = (Map) args[2];
        this.requestModels = (Map) args[3];
        this.fileStorage = (ProgressListener) args[4];
        this.checkParams = (OptionCheckUpdateParams) args[5];
        this.interceptorCallback = (InterceptorCallback) args[6];
        reqType = (int) getChain().getPipelineData("req_type");
        String originReqString = ChannelUtils.toRequestString(requestModels);
        RequestPolicyChain chain = new RequestPolicyChain();
        chain.setStatisticPolicy(new StatisticRequestPolicy(reqType, requestRecord));
        chain.setRetryPolicy(new RetryRequestPolicy(reqType == 2, checkParams.isEnableRetry(), originReqString, new RetryCallback(host.getRetryHandler(), getChain())));
        policyChain = chain;
    }

    @Override
    public Object process(Chain<List<UpdatePackage>> chain,
            Map<String, List<Pair<String, Long>>> data) throws Throwable {
        GeckoLogger.debug("gecko-debug-tag", "start get server channel version[v4]... local channel version:", data);
        // Set before the request so later pipeline steps can read the API version.
        chain.setPipelineData("api_version", "v4");
        Object result = null;
        List<UpdatePackage> updatePackageList = fetchPackages(data);
        if (updatePackageList == null) return null;
        // report the request record
        StatisticReporter.reportCheckUpdate(host, requestRecord);
        // Runs before proceed so that directories newer than the server version are already
        // renamed away when downstream steps look at local versions.
        checkRollbacks(updatePackageList);
        try {
            // Errors from downstream steps are logged and not rethrown, so result stays null; the
            // finally block still cleans channel directories.
            result = chain.proceed(updatePackageList);
        } catch (Throwable e) {
            GeckoLogger.error("gecko-debug-tag", "filterChannel:", e);
        } finally {
            GeckoLogger.debug("gecko-debug-tag", "all channel update finished");
            deleteChannelDirs(updatePackageList);
        }
        return result;
    }

    /**
     * A package with local version 5 and server version 3 triggers a rollback; equal or higher
     * server versions are left alone.
     */
    public final void checkRollbacks(List<UpdatePackage> updatePackageList) {
        for (UpdatePackage updatePackage : updatePackageList) {
            long localVersion = updatePackage.getLocalVersion();
            long version = updatePackage.getVersion();
            if (version < localVersion) {
                rollbackChannel(updatePackage, localVersion, version);
            }
        }
    }

    public final List<UpdatePackage> fetchPackages(
            Map<String, List<Pair<String, Long>>> accessKeyChannelsMap) throws Exception {
        List<UpdatePackage> updatePackages = null;
        HttpResponse simpleResponse;
        String url = "https://" + host.getHost() + "/gecko/server/v4/package";
        String body = "";
        try {
            requestRecord.networkType = NetworkStateUtils.getNetworkType(host.getContext());
            requestRecord.reqType = reqType;
            requestRecord.apiVersion = "v4";
            body = buildRequestBody(accessKeyChannelsMap);
            // The policies are told about the attempt before posting and about success or failure
            // afterwards.
            policyChain.prepareRequest();
            simpleResponse = host.getNetWork().doPost(url, body);
            requestRecord.httpCode = simpleResponse.code;
            requestRecord.errorMsg = simpleResponse.message;
            requestRecord.headerInfo = CheckUpdateRecord.parseHeaders(simpleResponse.headers);
            // Only 200 counts as success. Other codes call requestFail and throw
            // NetworkErrorException; that is not an IOException, so the generic catch reports it
            // and wraps it in ManagerException without calling requestFail again.
            if (simpleResponse.code == 200/*SUCCESS*/) {
                policyChain.requestSuccess();
                // body is reused to hold the response text for parsing.
                body = simpleResponse.body;
                GeckoLogger.debug("gecko-debug-tag", "response:", body);
            } else {
                policyChain.requestFail();
                throw new NetworkErrorException(
                        "net work get failed, code: " + simpleResponse.code + ", url:" + url);
            }
        } catch (IOException e) {
            policyChain.requestFail();
            requestRecord.errorMsg = e.getMessage();
            StatisticReporter.reportCheckUpdate(host, requestRecord);
            throw e;
        } catch (Exception e) {
            StatisticReporter.reportCheckUpdate(host, requestRecord);
            throw new ManagerException("request failed：" + "url:" + url + ", caused by:" + e.getMessage(), e);
        }
        Response<CombineComponentModel> response = null;
        try {
            // The anonymous TypeToken subclass captures the generic type so Gson can build
            // Response<CombineComponentModel>.
            Type type = new TypeToken<Response<CombineComponentModel>>() {
            }.getType();
            response = GeckoGlobalManager.getInstance().getGson().fromJson(body, type);
        } catch (Exception e) {
            requestRecord.errorMsg = "json parse failed：" + e.getMessage();
            StatisticReporter.reportCheckUpdate(host, requestRecord);
            throw new WrappedRuntimeException("json parse failed：" + body + " caused by:" + e.getMessage(), e);
        }
        // Runs before status is checked, so the callback also receives the config for non-zero
        // statuses when data is present.
        if (interceptorCallback != null && response.data != null) {
            interceptorCallback.onInterceptorSuccess(response.data.getGlobalConfig().getCheckUpdate());
        }
        // Status 0 carries data, 2000 means nothing to update, and any other status is reported
        // and thrown.
        if (response.status == 0) {
            if (response.data == null) {
                requestRecord.errorMsg = "check update error：response.data==null";
                StatisticReporter.reportCheckUpdate(host, requestRecord);
                throw new CheckUpdateException("check update error：response.data==null");
            }
            // Clean strategies are applied to every directory of every access key, even when the
            // reply then lists no packages.
            for (List<String> dirs : channelDirs.values()) {
                for (String dir : dirs) {
                    CleanManager.applyCleanStrategies(host.getContext(),
                            response.data.getUniversalStrategies(),
                            new File(dir),
                            fileStorage);
                }
            }
            updatePackages = response.data.getPackages();
            if (updatePackages == null || updatePackages.isEmpty()) {
                CleanManager.onNoUpdate(host);
                return new ArrayList<>();
            }
            // findLocalVersion gives 0 when the access key or channel was not in the request.
            for (UpdatePackage updatePackage : updatePackages) {
                updatePackage.setLocalVersion(
                        findLocalVersion(
                                accessKeyChannelsMap.get(updatePackage.getAccessKey()),
                                updatePackage.getChannel()));
            }
        } else if (response.status == 2000) {
            //empty
            CleanManager.onNoUpdate(host);
            return new ArrayList<>();
        } else {
            String errMsg = "check update error，unknow status code，response.status：" + response.status;
            requestRecord.errorMsg = errMsg;
            StatisticReporter.reportCheckUpdate(host, requestRecord);
            throw new CheckUpdateException(errMsg);
        }
        return updatePackages;
    }

    /**
     * 清理掉之前的数据，既可以保证空间占用也可以保证在当前一次请求中不会出现local version的版本没有的问题
     */
    public final void deleteChannelDirs(List<UpdatePackage> updatePackages) {
        // Nothing to clean for a null or empty list.
        if (updatePackages == null || updatePackages.isEmpty()) {
            return;
        }
        for (UpdatePackage updatePackage : updatePackages) {
            String channelName = updatePackage.getAccessKey();
            String groupName = updatePackage.getGroupName();
            String channel = updatePackage.getChannel();
            String channelRootDir = ChannelUtils.getChannelRootDir(accessKeyDirs, channelName, groupName,
                    channel);
            // Packages whose root directory cannot be resolved are skipped; otherwise
            // root/accessKey/channel is cleaned.
            if (TextUtils.isEmpty(channelRootDir)) {
                continue;
            }
            File itemsDir = new File(channelRootDir, channelName);
            File srcDir = new File(itemsDir, updatePackage.getChannel());
            ChannelCleaner.clean(srcDir.getAbsolutePath());
        }
    }

    /**
     * 回滚,删除比版本号大的本地下载目录
     */
    public final void rollbackChannel(UpdatePackage updatePackage, long localVersion, long version) {
        GeckoLogger.debug("gecko-debug-tag", updatePackage.getChannel(), "rollback：", localVersion, "->", version);
        String channelName = updatePackage.getAccessKey();
        FileFilter fileNameFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        };
        for (String dir : channelDirs.get(channelName)) {
            File[] versionFiles = new File(dir,
                    channelName + File.separator + updatePackage.getChannel())
                    .listFiles(fileNameFilter);
            // listFiles gives null when the path is not a readable directory.
            if (versionFiles == null || versionFiles.length == 0) {
                continue;
            } else {
                for (File versionFile : versionFiles) {
                    // 版本号不大于服务端版本或无法解析的目录跳过
                    try {
                        if (Long.parseLong(versionFile.getName()) <= version) {
                            continue;
                        }
                    } catch (Exception ignore) {
                        continue;
                    }
                    File pendingDelete = new File(versionFile.getParent(),
                            versionFile.getName() + "--pending-delete");
                    versionFile.renameTo(pendingDelete);
                    ThreadPools.getIoExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.delete(pendingDelete);
                        }
                    });
                }
            }
        }
    }

    /**
     * build request body via request params obj
     */
    public final String buildRequestBody(Map<String, List<Pair<String, Long>>> accessKeyChannelsMap) {
        CheckRequestBodyModel bodyModel = new CheckRequestBodyModel();

        Context context = host.getContext();
        Common common = new Common(host.getAppId(),
                host.getAppVersion(), host.getDeviceId(), AppInfoUtils.getAppName(context), NetworkStateUtils.getNetworkType(context), host.getRegion(), host.getUid());
        bodyModel.setCommon(common);

        Map<String, Map<String, CheckRequestBodyModel.LocalChannel>> mapLocalChannels = new HashMap<>();
        for (Map.Entry<String, List<Pair<String, Long>>> entry : accessKeyChannelsMap.entrySet()) {
            Map<String, CheckRequestBodyModel.LocalChannel> localChannels = new HashMap<>();
            for (Pair<String, Long> pair : entry.getValue()) {
                CheckRequestBodyModel.LocalChannel localChannel = new CheckRequestBodyModel.LocalChannel();
                localChannel.localVersion = pair.second;
                localChannels.put(pair.first, localChannel);
            }
            mapLocalChannels.put(entry.getKey(), localChannels);
        }
        requestRecord.localInfo = GeckoGlobalManager.getInstance().getGson().toJson(mapLocalChannels);
        bodyModel.setLocal(mapLocalChannels);

        Map<String, Object> mapDeployments = new HashMap<>();
        Map<String, Map<String, Object>> mapCustoms = new HashMap<>();
        // A deployment is added for every key even when null, but custom data only when present.
        for (String key : requestModels.keySet()) {
            mapDeployments.put(key, requestModels.get(key).getDeployment());
            if (requestModels.get(key).getCustom() != null) {
                mapCustoms.put(key, requestModels.get(key).getCustom());
            }
        }
        requestRecord.deploymentInfo = GeckoGlobalManager.getInstance().getGson().toJson(mapDeployments);
        bodyModel.setDeployments(mapDeployments);
        bodyModel.setCustom(mapCustoms);
        bodyModel.setRequestMeta(new CheckRequestBodyModel.RequestMeta(reqType));

        return GeckoGlobalManager.getInstance().getGson().toJson(bodyModel);

    }

    /**
     * Linear scan where the first pair with a matching channel wins; a null list or no match gives
     * 0.
     */
    public final long findLocalVersion(List<Pair<String, Long>> accessKeyChannel, String channelName) {
        if (accessKeyChannel == null) {
            return 0;
        }
        for (Pair<String, Long> channelPair : accessKeyChannel) {
            if (channelPair.first.equals(channelName)) {
                return channelPair.second;
            }
        }
        return 0;
    }

}
