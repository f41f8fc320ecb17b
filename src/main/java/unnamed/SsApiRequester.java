/*
 * Sends HTTP requests given as full URLs through per-host API services built by an injected
 * retrofit utility. Each request method first calls parseUrl to split the URL into host, path and
 * a mutable map of query values, may merge caller parameters into that map, then builds a get or
 * post call on the service for that host. Methods returning String or SsResponse hand a
 * call-building function to executeForString or executeForResponse, which run it synchronously and
 * turn any exception into a reported error plus a fixed JSON failure string or null. Methods
 * returning Call give back the call unexecuted, and the static $default methods fill omitted
 * trailing arguments from a bit mask.
 */
package unnamed;

import com.google.gson.JsonObject;

import android.util.Pair;

import com.bytedance.common.ttnet.R;
import com.bytedance.common.ttnet.apiclient.ISsRetrofitUtils;
import com.bytedance.common.ttnet.apiclient.http.TTNetHttpInterface;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SsApiRequester {
   /**
    * Each request builds its API service from this for the parsed host at call time; no service is
    * cached in this class.
    */
   public final ISsRetrofitUtils retrofitUtils;

   public SsApiRequester(ISsRetrofitUtils retrofitUtils) {
      Intrinsics.checkNotNullParameter(retrofitUtils, "retrofitUtils");
      this.retrofitUtils = retrofitUtils;
   }

   // Splits the url into host, path and its query parameters, keeping the first value of each parameter.
   public final TripleValue<String, String, Map<String, String>> parseUrl(String url) {
      // Filled by UrlParser.parse as an out-parameter, mapping each query name to its list of
      // values; LinkedHashMap keeps the order the names were added.
      Map<String, List<String>> params = new LinkedHashMap();

      try {
         Pair<String, String> pair = UrlParser.parse(url, params);
         String host = pair.first;
         String path = pair.second;
         // Sized with mapCapacity for the known parameter count so the map does not need to grow
         // while it is filled.
         LinkedHashMap firstValues = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
         Iterable entries = params.entrySet();
         Iterator iterator = entries.iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Only the first value is kept: a name with values ["1","2"] maps to "1", and a name
            // with an empty list maps to "" instead of being dropped.
            String value = (String)CollectionsKt.firstOrNull((List)entry.getValue());
            if(value == null) {
               value = "";
            }

            firstValues.put(entry.getKey(), value);
         }

         // The result map is mutable because request methods putAll extra parameters into it
         // before sending.
         return new TripleValue<>(host, path, MapsKt.toMutableMap(firstValues));
      } catch (Exception e) {
         // Parse failures are rethrown unchecked with the URL in the message; since callers run
         // parseUrl outside executeForString's try block, a bad URL throws to the caller instead
         // of producing the fallback JSON.
         throw sneakyThrow(new Exception("parseUrl exception: " + url, e));
      }
   }

   /**
    * Sends a GET. Extra params are turned to strings with String.valueOf (a null value becomes
    * "null") and merged after the URL's own query, so they win: a URL with ?page=1 plus params
    * {page: 2} sends page=2.
    */
   public final String fetchString(String url, Map<String, ?> params, int tnetUseHost, List<Header> headerList) {
      Intrinsics.checkNotNullParameter(url, "url");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      Object converted;
      if(params != null) {
         LinkedHashMap stringParams = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
         Iterator iterator = params.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            stringParams.put(entry.getKey(), String.valueOf(entry.getValue()));
         }

         converted = stringParams;
      } else {
         converted = null;
      }

      Map extraQuery = (Map)converted;
      if(extraQuery != null) {
         query.putAll(extraQuery);
      }

      // The anonymous function captures path, query and the options; executeForString calls it
      // once with the service built for host, and the trailing true is passed as the last argument
      // of get.
      return this.executeForString(host, url, (Function1)(new Function1<TTNetHttpInterface, Call<String>>() {
         @Override
         public Call<String> invoke(TTNetHttpInterface api) {
            Intrinsics.checkNotNullParameter(api, "$receiver");
            return api.get(path, query, tnetUseHost, headerList, true);
         }
      }));
   }

   /**
    * Shorthand for a GET with no extra params, tnetUseHost of -1 and no headers.
    */
   public final String fetchString(String url) {
      return this.fetchString(url, null, -1, null);
   }

   public final String fetchString(String url, Map<String, ?> params) {
      return this.fetchString(url, params, -1, null);
   }

   /**
    * Mask bits follow argument positions: 2 clears params, 4 sets tnetUseHost to -1, 8 clears
    * headerList; url has no default. With mask 12, params is kept as given while tnetUseHost
    * becomes -1 and headerList null.
    */
   public static String fetchString$default(SsApiRequester requester, String url, Map params, int tnetUseHost, List headerList, int mask, Object marker) {
      if((mask & 2) != 0) {
         params = (Map)null;
      }

      if((mask & 4) != 0) {
         tnetUseHost = -1;
      }

      if((mask & 8) != 0) {
         headerList = (List)null;
      }

      return requester.fetchString(url, params, tnetUseHost, headerList);
   }

   /**
    * Returns the GET call without running it; the caller must execute it and handle its errors, as
    * nothing here reports them.
    */
   public final Call<TypedInput> getCall(String url, Map<String, String> headerMap) {
      Intrinsics.checkNotNullParameter(url, "url");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      return this.retrofitUtils.createApiService(host, TTNetHttpInterface.class).get(path, query, headerMap);
   }

   /**
    * Posts the form as the body while the query string comes only from the URL; failures yield the
    * fallback JSON string from executeForString.
    */
   public final String postForm(String url, Map<String, String> form, int tnetUseHost, List<Header> headerList) {
      Intrinsics.checkNotNullParameter(url, "url");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      return this.executeForString(host, url, (Function1)(new Function1<TTNetHttpInterface, Call<String>>() {
         @Override
         public Call<String> invoke(TTNetHttpInterface api) {
            Intrinsics.checkNotNullParameter(api, "$receiver");
            return api.postForm(path, query, form, tnetUseHost, headerList, true);
         }
      }));
   }

   /**
    * Only bits 4 and 8 are honoured, so the form argument is always used as passed.
    */
   public static String postForm$default(SsApiRequester requester, String url, Map form, int tnetUseHost, List headerList, int mask, Object marker) {
      if((mask & 4) != 0) {
         tnetUseHost = -1;
      }

      if((mask & 8) != 0) {
         headerList = (List)null;
      }

      return requester.postForm(url, form, tnetUseHost, headerList);
   }

   /**
    * Same request as postForm, but the caller gets the whole response and must handle null, which
    * executeForResponse returns on any exception.
    */
   public final SsResponse<String> postFormResponse(String url, Map<String, String> form, int tnetUseHost, List<Header> headerList) {
      Intrinsics.checkNotNullParameter(url, "url");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      return this.executeForResponse(host, url, (Function1)(new Function1<TTNetHttpInterface, Call<String>>() {
         @Override
         public Call<String> invoke(TTNetHttpInterface api) {
            Intrinsics.checkNotNullParameter(api, "$receiver");
            return api.postForm(path, query, form, tnetUseHost, headerList, true);
         }
      }));
   }

   public final String postJson(String url, JsonObject json, int tnetUseHost, List<Header> headerList) {
      Intrinsics.checkNotNullParameter(url, "url");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      // Send the given JsonObject as the body of a POST to the parsed path, with the URL's query.
      return this.executeForString(host, url, (Function1)(new Function1<TTNetHttpInterface, Call<String>>() {
         @Override
         public Call<String> invoke(TTNetHttpInterface api) {
            Intrinsics.checkNotNullParameter(api, "$receiver");
            return api.postJson(path, query, json, tnetUseHost, headerList, true);
         }
      }));
   }

   /**
    * Bit 4 defaults tnetUseHost to -1 and bit 8 clears headerList; url and json are always taken
    * as passed.
    */
   public static String postJson$default(SsApiRequester requester, String url, JsonObject json, int tnetUseHost, List headerList, int mask, Object marker) {
      if((mask & 4) != 0) {
         tnetUseHost = -1;
      }

      if((mask & 8) != 0) {
         headerList = (List)null;
      }

      return requester.postJson(url, json, tnetUseHost, headerList);
   }

   /**
    * Converts the map with GsonExtensionsKt.toJsonObject before delegating, so a conversion
    * failure is thrown to the caller rather than caught; a null map posts a null JsonObject.
    */
   public final String postJsonMap(String url, Map<String, ?> params, int tnetUseHost, List<Header> headerList) {
      Intrinsics.checkNotNullParameter(url, "url");
      return this.postJson(url, params != null?GsonExtensionsKt.toJsonObject(params):null, tnetUseHost, headerList);
   }

   public static String postJsonMap$default(SsApiRequester requester, String url, Map params, int tnetUseHost, List headerList, int mask, Object marker) {
      if((mask & 4) != 0) {
         tnetUseHost = -1;
      }

      if((mask & 8) != 0) {
         headerList = (List)null;
      }

      return requester.postJsonMap(url, params, tnetUseHost, headerList);
   }

   public final String postJsonWithParams(String url, Map<String, String> queryParams, Map<String, ?> jsonData, int tnetUseHost, List<Header> headerList) {
      Intrinsics.checkNotNullParameter(url, "url");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      // The XOR with true negates the test, so queryParams are merged only when non-null and
      // non-empty, overriding same-named URL parameters.
      if((queryParams == null || queryParams.isEmpty())^true) {
         query.putAll(queryParams);
      }

      return this.executeForString(host, url, (Function1)(new Function1<TTNetHttpInterface, Call<String>>() {
         @Override
         public Call<String> invoke(TTNetHttpInterface api) {
            Intrinsics.checkNotNullParameter(api, "$receiver");
            String requestPath = path;
            Map requestQuery = query;
            Map data = jsonData;
            // Unlike postJsonMap, the map is converted inside the call-building function, so a
            // conversion failure is caught and reported by executeForString and yields the
            // fallback JSON.
            JsonObject json = data != null?GsonExtensionsKt.toJsonObject(data):null;
            return api.postJson(requestPath, requestQuery, json, tnetUseHost, headerList, true);
         }
      }));
   }

   /**
    * Posts an arbitrary typed body; body must be non-null, checked before the URL is parsed.
    */
   public final String postBody(String url, TypedOutput body, int tnetUseHost, List<Header> headerList) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(body, "body");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      return this.executeForString(host, url, (Function1)(new Function1<TTNetHttpInterface, Call<String>>() {
         @Override
         public Call<String> invoke(TTNetHttpInterface api) {
            Intrinsics.checkNotNullParameter(api, "$receiver");
            return api.post(path, query, body, tnetUseHost, headerList, true);
         }
      }));
   }

   public static String postBody$default(SsApiRequester requester, String url, TypedOutput body, int tnetUseHost, List headerList, int mask, Object marker) {
      if((mask & 4) != 0) {
         tnetUseHost = -1;
      }

      if((mask & 8) != 0) {
         headerList = (List)null;
      }

      return requester.postBody(url, body, tnetUseHost, headerList);
   }

   /**
    * Builds a multipart POST and returns it unexecuted; headerMap is passed straight to the
    * service.
    */
   public final Call<TypedInput> postMultiPart2(int tnetUseHost, String url, Map<String, String> headerMap, TypedOutput typedOutput) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(typedOutput, "typedOutput");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      return this.retrofitUtils.createApiService(host, TTNetHttpInterface.class).postMultiPart(tnetUseHost, path, query, headerMap, typedOutput);
   }

   /**
    * Runs the byte POST synchronously and returns the raw response body; on an exception it logs
    * through the crash reporter instead of ApiClient.reportError and returns null.
    */
   public final TypedInput postBytes2(String url, TypedByteArray body, int tnetUseHost, List<Header> headerList, boolean isJson) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(body, "body");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      TypedInput input;

      try {
         input = (TypedInput)this.retrofitUtils.createApiService(host, TTNetHttpInterface.class).postBytes(path, query, body, tnetUseHost, headerList, isJson).execute().body();
      } catch (Exception e) {
         AppHolder.CrashReporterHolder.getInstance().safeLogException((Throwable)e);
         input = null;
      }

      return input;
   }

   /**
    * Bit 16 defaults isJson to true, alongside the usual bits 4 and 8.
    */
   public static TypedInput postBytes2$default(SsApiRequester requester, String url, TypedByteArray body, int tnetUseHost, List headerList, boolean isJson, int mask, Object marker) {
      if((mask & 4) != 0) {
         tnetUseHost = -1;
      }

      if((mask & 8) != 0) {
         headerList = (List)null;
      }

      if((mask & 16) != 0) {
         isJson = true;
      }

      return requester.postBytes2(url, body, tnetUseHost, headerList, isJson);
   }

   /**
    * Returns the byte POST unexecuted, with headers given as a map rather than a Header list.
    */
   public final Call<TypedInput> postBytesCall(String url, TypedByteArray body, boolean isJson, Map<String, String> headerMap) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(body, "body");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      return this.retrofitUtils.createApiService(host, TTNetHttpInterface.class).post(path, query, body, isJson, headerMap);
   }

   /**
    * Params are merged into the URL query, not sent as parts; partMap supplies the multipart parts
    * and must be non-null. Returns null on any exception.
    */
   public final SsResponse<String> postMultiPartResponse(String url, final Map<String, String> params, final List<Header> headers, final Map<String, TypedOutput> partMap) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(partMap, "partMap");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      final String path = (String)tripleValue.component2();
      final Map query = (Map)tripleValue.component3();
      if(params != null) {
         query.putAll(params);
      }

      return this.executeForResponse(host, url, (Function1)(new Function1<TTNetHttpInterface, Call<String>>() {
         @Override
         public Call<String> invoke(TTNetHttpInterface api) {
            Intrinsics.checkNotNullParameter(api, "$receiver");
            return api.postMultiPart(path, query, partMap, headers, true);
         }
      }));
   }

   /**
    * Returns the download call unexecuted; tag must be non-null, and the null-check message refers
    * to it as extraInfo.
    */
   public final Call<TypedInput> downloadFile2(boolean isJson, int tnetUseHost, String url, Map<String, String> paramsMap, Object tag) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(tag, "extraInfo");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      return this.retrofitUtils.createApiService(host, TTNetHttpInterface.class).downloadFile(path, query, tnetUseHost, paramsMap, tag, isJson);
   }

   /**
    * Shared runner for String results: builds the service for host, lets the supplied function
    * create the call, executes it synchronously and returns the body text. Url is used only for
    * error reporting.
    */
   public final String executeForString(String host, String url, Function1<? super TTNetHttpInterface, ? extends Call<String>> call) {
      try {
         ISsRetrofitUtils utils = this.retrofitUtils;
         Object responseBody = call.invoke(utils.createApiService(host, TTNetHttpInterface.class)).execute().body();
         // A null body throws here, which the catch below turns into the fallback string like any
         // other failure.
         Intrinsics.checkNotNullExpressionValue(responseBody, "retrofitUtils.createApiS\u2026run(run).execute().body()");
         return (String)responseBody;
      } catch (Exception e) {
         ApiClient.Companion.reportError(url, e);
         // The fallback has the form {"message":"fail","error_message":"<localized network error
         // text>"}, so callers can check the message field instead of catching exceptions.
         return "{\"message\":\"fail\",\"error_message\":\"" + ContextExtKt.getStringRes(R.string.network_error) + "\"}";
      }
   }

   /**
    * Shared runner for full responses: the executed response is returned as is, and any exception
    * is reported with the url and returns null.
    */
   public final SsResponse<String> executeForResponse(String host, String url, Function1<? super TTNetHttpInterface, ? extends Call<String>> call) {
      try {
         ISsRetrofitUtils utils = this.retrofitUtils;
         return call.invoke(utils.createApiService(host, TTNetHttpInterface.class)).execute();
      } catch (Exception e) {
         ApiClient.Companion.reportError(url, e);
         return null;
      }
   }

   /**
    * Same query merging as fetchString, but returns the whole response (null on failure) and
    * passes isTTnet through instead of always true.
    */
   public final SsResponse<String> getResponse(String url, Map<String, ?> params, int tnetUseHost, List<Header> headerList, boolean isTTnet) {
      Intrinsics.checkNotNullParameter(url, "url");
      TripleValue tripleValue = this.parseUrl(url);
      String host = (String)tripleValue.component1();
      String path = (String)tripleValue.component2();
      Map query = (Map)tripleValue.component3();
      Object converted;
      if(params != null) {
         LinkedHashMap stringParams = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
         Iterator iterator = params.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            stringParams.put(entry.getKey(), String.valueOf(entry.getValue()));
         }

         converted = stringParams;
      } else {
         converted = null;
      }

      Map extraQuery = (Map)converted;
      if(extraQuery != null) {
         query.putAll(extraQuery);
      }

      return this.executeForResponse(host, url, (Function1)(new Function1<TTNetHttpInterface, Call<String>>() {
         @Override
         public Call<String> invoke(TTNetHttpInterface api) {
            Intrinsics.checkNotNullParameter(api, "$receiver");
            return api.get(path, query, tnetUseHost, headerList, isTTnet);
         }
      }));
   }

   /**
    * Bit 16 defaults isTTnet to true; bits 2, 4 and 8 default params, tnetUseHost and headerList
    * as in fetchString$default.
    */
   public static SsResponse getResponse$default(SsApiRequester requester, String url, Map params, int tnetUseHost, List headerList, boolean isTTnet, int mask, Object marker) {
      if((mask & 2) != 0) {
         params = (Map)null;
      }

      if((mask & 4) != 0) {
         tnetUseHost = -1;
      }

      if((mask & 8) != 0) {
         headerList = (List)null;
      }

      if((mask & 16) != 0) {
         isTTnet = true;
      }

      return requester.getResponse(url, params, tnetUseHost, headerList, isTTnet);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, and the cast is erased at runtime, so
      // a checked exception passes through undeclared; the method never returns, and its return
      // type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
