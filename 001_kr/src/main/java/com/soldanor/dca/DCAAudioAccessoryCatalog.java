/*
 * Serves a paged audio accessory catalog. Brand and accessory queries are queued with the core
 * object from DCAClient, which builds a resource URI, fetches JSON through queryResource, and
 * turns the entries or their Base64 protobuf payloads into brand and accessory objects wrapped in
 * DtsDccResourceResult. On success the list goes either to MockPager, which gets only the list and
 * page options, or to PageCursor, which also gets the server's total, the start index and a
 * PageInvoker that repeats the same query for later pages. Featured and generic accessories are
 * filtered from the signed-in user's profile instead of the server, and they always use MockPager.
 * Page results and images reach their callbacks through a Handler on the main looper.
 */
package com.soldanor.dca;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.soldanor.dca.enums.DCAAudioAccessoryCategory;
import com.soldanor.dca.enums.DCAAudioAccessoryFilterType;
import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.interfaces.IDCAAudioAccessory;
import com.soldanor.dca.interfaces.IDCAAudioAccessoryBrand;
import com.soldanor.dca.interfaces.IDCAAudioAccessoryCatalog;
import com.soldanor.dca.interfaces.IDCACatalogPagedCallback;
import com.soldanor.dca.interfaces.IDCAPageOptions;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.dca.paging.MockPager;
import com.soldanor.dca.paging.PageCursor;
import com.soldanor.dca.user.IDCACatalogCallback;
import com.soldanor.dcc.dispatcher.DtsDccCoreJni;
import com.soldanor.dcc.dispatcher.DtsDccResult;
import com.soldanor.pb.dcc.Accessorypb;
import com.soldanor.pb.dcc.Audioroute;
import com.soldanor.pb.dcc.dtscs;
import com.google.protobuf.local.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are created only through the protected constructor, which binds the DCAClient
 * singleton; every query below reaches the core through that client.
 */
public class DCAAudioAccessoryCatalog implements IDCAAudioAccessoryCatalog {
    private static final String TAG = "DCAAudioAccessoryCatalog";
    private final DCAClient mClient;
    /**
     * When true, every brand and accessory query pages through MockPager. When false, only
     * accessory categories other than CATEGORY_BRANDED do. Written by setIsPaginationMocked and
     * read inside tasks queued on the core.
     */
    private boolean mIsPaginationMocked = false;
    /**
     * Bound to the main looper, so each onCursorCall and onResult posted through it runs on the
     * main thread, after the core task that posted it has finished.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    protected DCAAudioAccessoryCatalog() {
        // Taken once; the field is final, so a catalog stays tied to the client that existed when
        // it was built.
        mClient = DCAClient.getInstance();
    }

    @Override
    public void queryBrands(IDCACatalogPagedCallback<IDCAAudioAccessoryBrand> callback) {
        // No filters and no page options, so the URI has no filter segment and no startIndex or
        // maxResults parameters.
        queryBrands(callback, (DCAAudioAccessoryFilterType[]) null, null);
    }

    @Override
    public void queryBrands(IDCACatalogPagedCallback<IDCAAudioAccessoryBrand> callback,
                            IDCAPageOptions options) {
        // Same as the full form with no filter segment in the brand URI.
        queryBrands(callback, (DCAAudioAccessoryFilterType[]) null, options);
    }

    @Override
    public void queryBrands(IDCACatalogPagedCallback<IDCAAudioAccessoryBrand> callback,
                            DCAAudioAccessoryFilterType[] filterTypes) {
        // Without options the cursor gets no page size or offset from the caller.
        queryBrands(callback, filterTypes, null);
    }

    /**
     * Returns at once. The query, parsing and cursor creation all run in a task handed to the
     * core's post, so the calling thread never waits on the network.
     */
    @Override
    public void queryBrands(final IDCACatalogPagedCallback<IDCAAudioAccessoryBrand> callback,
                            final DCAAudioAccessoryFilterType[] filterTypes,
                            final IDCAPageOptions options) {

        mClient.getCoreJni().post(new Runnable() {
            @Override
            public void run() {
                // Blocking call, which is fine here because it runs inside the queued task and not
                // on the caller's thread.
                DtsDccResourceResult<List<IDCAAudioAccessoryBrand>> result =
                        queryBrandsInternal(options, filterTypes);

                if (DCAResult.isSuccessResult(result.getDcaResult())) {
                    // Passes null because brands have no category, so only mIsPaginationMocked
                    // decides which pager is used.
                    if (isPaginationMocked(null)) {
                        MockPager.create(result.getResults(), options, callback,
                                result.getDcaResult());
                    } else {
                        // PageCursor gets the server's total count and start index, along with an
                        // invoker bound to the same callback and filters, through which further
                        // brand pages can be fetched.
                        PageCursor.create(result.getResults(), options, callback,
                                result.getTotalResults(),
                                result.getOffSet(),
                                getPageInvoker(callback, filterTypes), result.getDcaResult());
                    }
                } else {
                    // On failure no cursor is built. The error code goes straight to onInitCursor
                    // with a null cursor, called from inside the core task rather than through the
                    // main-thread handler.
                    callback.onInitCursor(result.getDcaResult(), null);
                }
            }
        });
    }

    @Override
    public void queryAudioAccessories(IDCACatalogPagedCallback<IDCAAudioAccessory> callback,
                                      DCAAudioAccessoryCategory category) {
        // Defaults are no filter types, no brand and no page options.
        queryAudioAccessories(callback, category, null, null, null);
    }

    @Override
    public void queryAudioAccessories(IDCACatalogPagedCallback<IDCAAudioAccessory> callback,
                                      DCAAudioAccessoryCategory category,
                                      IDCAAudioAccessoryBrand brand) {
        // Restricting by brand makes a branded query use the brand's details URI instead of the
        // models URI.
        queryAudioAccessories(callback, category, null, brand, null);
    }

    @Override
    public void queryAudioAccessories(IDCACatalogPagedCallback<IDCAAudioAccessory> callback,
                                      DCAAudioAccessoryCategory category, IDCAPageOptions options) {
        // No brand, so a branded query goes to the models URI with the given paging.
        queryAudioAccessories(callback, category, null, null, options);
    }

    @Override
    public void queryAudioAccessories(IDCACatalogPagedCallback<IDCAAudioAccessory> callback,
                                      DCAAudioAccessoryCategory category,
                                      IDCAAudioAccessoryBrand brand, IDCAPageOptions options) {
        // Filter types stay null; only the five-argument form can pass them.
        queryAudioAccessories(callback, category, null, brand, options);
    }

    @Override
    public void queryAudioAccessories(final IDCACatalogPagedCallback<IDCAAudioAccessory> callback,
                                      final DCAAudioAccessoryCategory filterCategory,
                                      final DCAAudioAccessoryFilterType[] filterTypes,
                                      final IDCAAudioAccessoryBrand brand,
                                      final IDCAPageOptions options) {

        // The user is read on the calling thread before posting. The task and every later page
        // therefore use this same user object, even if the session's user is replaced meanwhile.
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        final DCAUser user = (DCAUser)mClient.getUserController().getUserSession().getUser();

        coreJni.post(new Runnable() {
            @Override
            public void run() {
                // filterCategory must not be null, because queryAudioAcessoriesInternal switches
                // on it.
                DtsDccResourceResult<List<IDCAAudioAccessory>> result = queryAudioAcessoriesInternal(filterCategory, filterTypes, brand, options, user);
                if (DCAResult.isSuccessResult(result.getDcaResult())) {

                    // Any category other than CATEGORY_BRANDED is paged locally. Those lists come
                    // from the user's profile and carry no server totals, so they never reach
                    // PageCursor unless the flag is off and the category is branded.
                    if (isPaginationMocked(filterCategory)) {
                        MockPager.create(result.getResults(), options, callback, result.getDcaResult());
                    } else {
                        // The invoker captures category, filters, brand and user, so later pages
                        // repeat exactly this query with new page options.
                        PageCursor.create(result.getResults(), options, callback, result.getTotalResults(), result.getOffSet(),
                                getPageInvoker(filterCategory, filterTypes, brand, user), result.getDcaResult());
                    }
                } else {
                    // Errors are reported through onInitCursor with a null cursor, directly on the
                    // core task.
                    callback.onInitCursor(result.getDcaResult(), null);
                }
            }
        });
    }

    @Override
    public void queryAudioAccessoryVariants(
            IDCACatalogPagedCallback<Map<IDCAAudioAccessory, List<IDCAAudioAccessory>>> callback,
            IDCAPageOptions options,
            IDCAAudioAccessory... accessorys) throws NotImplementedException {
        // Always throws NotImplementedException, so callers must be prepared to catch it.
        throw new NotImplementedException("Not implemented");
    }

    protected PageInvoker<IDCAAudioAccessoryBrand> getPageInvoker(
            final IDCACatalogPagedCallback<IDCAAudioAccessoryBrand> callback,
            final DCAAudioAccessoryFilterType[] filterTypes) {

        // The anonymous invoker captures filterTypes, so each page request repeats the first
        // query's filters. Only the page options and cached response change per call.
        PageInvoker<IDCAAudioAccessoryBrand> invoker = new PageInvoker<IDCAAudioAccessoryBrand>() {
            @Override
            public void invokePage(int id, IDCAPageOptions options,
                                   IDCACatalogPagedCallback<IDCAAudioAccessoryBrand> cb,
                                   List<IDCAAudioAccessoryBrand> cachedResponse) {
                invokeIAudioAcessoryBrandPage(id, options, cb, cachedResponse, filterTypes);
            }
        };

        return invoker;
    }

    /**
     * Used by the paging classes to load one page. options carries the offset and page size. Both
     * implementations in this class report a non-null cachedResponse as is instead of querying
     * again. The brand invoker forwards id; the accessory invoker does not pass it on.
     */
    public interface PageInvoker<E> {
        public void invokePage(int id, IDCAPageOptions options,
                               IDCACatalogPagedCallback<E> cb, List<E> cachedResponse);
    }

    /**
     * Loads one brand page on the core and reports it through cb.onCursorCall on the main thread,
     * which matches how the accessory invoker delivers its pages.
     */
    protected void invokeIAudioAcessoryBrandPage(int id, final IDCAPageOptions options,
                                                 final IDCACatalogPagedCallback<IDCAAudioAccessoryBrand> cb,
                                                 final List<IDCAAudioAccessoryBrand> cachedResult,
                                                 final DCAAudioAccessoryFilterType[] filterTypes) {


        mClient.getCoreJni().post(new Runnable() {
            @Override
            public void run() {
                // Starts at DCA_OK, so a cached page is reported as a success without touching the
                // network.
                DCAResult dccResult = DCAResult.DCA_OK;
                List<IDCAAudioAccessoryBrand> result = cachedResult;

                // Only a missing cache triggers a fresh query. An empty but non-null cached list
                // is delivered as an empty page.
                if (result == null) {
                    DtsDccResourceResult<List<IDCAAudioAccessoryBrand>> accessoryResult =
                            queryBrandsInternal(options, filterTypes);

                    dccResult = accessoryResult.getDcaResult();
                    result = accessoryResult.getResults();
                }

                // Copied into finals because the inner anonymous Runnable can capture only
                // effectively final locals, and result and dccResult may have been reassigned
                // above.
                final List<IDCAAudioAccessoryBrand> resultsFinal = result;
                final DCAResult dcaResultFinal = dccResult;
                // The hop to the main thread happens after the query finishes, so the cursor
                // callback never runs on the core task.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onCursorCall(dcaResultFinal, resultsFinal);
                    }
                });
            }
        });
    }

    /**
     * Accessory counterpart of the brand invoker. It captures category, filters, brand and the
     * user taken when the first query was made, so every page uses the same profile.
     */
    private PageInvoker<IDCAAudioAccessory> getPageInvoker(
            final DCAAudioAccessoryCategory filterCategory,
            final DCAAudioAccessoryFilterType[] filterTypes,
            final IDCAAudioAccessoryBrand brand,
            final DCAUser user) {

        PageInvoker<IDCAAudioAccessory> invoker = new PageInvoker<IDCAAudioAccessory>() {
            @Override
            public void invokePage(int id, IDCAPageOptions options,
                                   IDCACatalogPagedCallback<IDCAAudioAccessory> cb,
                                   List<IDCAAudioAccessory> cachedResponse) {

                // Argument order differs from the brand page method: the filters come first, then
                // the cached list, the options and the callback.
                invokeIAudioAccessoryPage(filterCategory, filterTypes, brand, user,
                        cachedResponse, options, cb);
            }
        };

        return invoker;
    }


    private void invokeIAudioAccessoryPage(final DCAAudioAccessoryCategory filterCategory,
                                           final DCAAudioAccessoryFilterType[] filterTypes,
                                           final IDCAAudioAccessoryBrand brand,
                                           final DCAUser user,
                                           final List<IDCAAudioAccessory> cachedResult,
                                           final IDCAPageOptions options,
                                           final IDCACatalogPagedCallback<IDCAAudioAccessory> cb) {

        // Same flow as the brand page: query only when there is no cache, then post the outcome to
        // the main thread.
        mClient.getCoreJni().post(new Runnable() {
            @Override
            public void run() {
                DCAResult dccResult = DCAResult.DCA_OK;
                List<IDCAAudioAccessory> result = cachedResult;
                // With no cache, the whole query runs again with the new options. For featured and
                // generic categories the options do not affect the result, because those come from
                // the profile.
                if (result == null) {
                    DtsDccResourceResult<List<IDCAAudioAccessory>> accessoryResult =
                            queryAudioAcessoriesInternal(filterCategory, filterTypes, brand, options, user);

                    dccResult = accessoryResult.getDcaResult();
                    result = accessoryResult.getResults();
                }

                // Final copies for capture by the inner Runnable, as in the brand page method.
                final List<IDCAAudioAccessory> resultsFinal = result;
                final DCAResult dcaResultFinal = dccResult;

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onCursorCall(dcaResultFinal, resultsFinal);
                    }
                });
            }
        });
    }

    /**
     * Worked cases with the flag false: a null category (brands) gives false, CATEGORY_BRANDED
     * gives false, and CATEGORY_FEATURED gives true. With the flag true, every category gives
     * true.
     */
    private boolean isPaginationMocked(DCAAudioAccessoryCategory category) {
        boolean isMock = mIsPaginationMocked;
        if (!isMock) {
            if (category != null && !category.equals(DCAAudioAccessoryCategory.CATEGORY_BRANDED)) {
                isMock = true;
            }
        }
        return isMock;
    }

    /**
     * Affects only queries whose task runs after this call, because the flag is read inside each
     * queued task.
     */
    public void setIsPaginationMocked(boolean isMock) {
        mIsPaginationMocked = isMock;
    }


    /**
     * Resolves one accessory by UUID, first from the user's own collection, then from the server.
     * A local hit returns DCA_OK. A server hit returns the converted core code. A reply that
     * yields no accessory returns DCA_ERR_INTERNAL_ERROR. This method blocks, so callers should
     * run it off the main thread.
     */
    protected DtsDccResourceResult<IDCAAudioAccessory> getSelectedAudioAccessory(String modelUuid) {
        DCAResult resultCode = DCAResult.DCA_OK;

        // A local hit skips the network entirely.
        IDCAAudioAccessory result = searchUsersCollectionForAccessory(modelUuid);

        if (result == null) {
            String uri = "";
            if (modelUuid != null) {
                // For example, a UUID of abc gives
                // /api/resource/models/abc/details?startIndex=0&maxResults=0.
                uri += String.format("/api/resource/models/%s/details?startIndex=0&maxResults=0",
                        modelUuid);
            } else {
                // With no UUID, the request goes to the generic details path with the same zero
                // paging parameters.
                uri += "/api/resource/models/details?startIndex=0&maxResults=0";
            }

            DtsDccCoreJni coreJni = mClient.getCoreJni();
            DtsDccCoreJni.DccHandlerCbData dccData = new DtsDccCoreJni.DccHandlerCbData();
            DtsDccResult dccResult = coreJni.queryResource(uri, dccData);
            // The core's code is kept and is returned only if an accessory is later found in the
            // reply.
            resultCode = DCAResult.toDCAResult(dccResult);

            // Null data with a success code is treated as a core inconsistency and downgraded to
            // DCA_ERR. Null data with an error code keeps that code.
            if (dccData.getDataBytes() == null) {
                if (resultCode.equals(DCAResult.DCA_OK)) {
                    DCALogger.e(TAG,
                            "DCC returned invalid error code." +
                                    " Error code was success, but the data stream was null.");
                    resultCode = DCAResult.DCA_ERR;
                }

                return new DtsDccResourceResult<IDCAAudioAccessory>(resultCode, null);
            }

            try {
                JSONArray jArray;
                JSONObject jObject;

                // Decodes the bytes with the platform default charset.
                String content = new String(dccData.getDataBytes());
                jObject = new JSONObject(content);

                // optJSONArray returns null when result is missing or not an array. That leaves
                // result null, which ends in DCA_ERR_INTERNAL_ERROR below.
                jArray = jObject.optJSONArray("result");
                if (jArray != null) {
                    // get(0) throws JSONException on an empty array, and the catch turns that into
                    // DCA_ERR_INTERNAL_ERROR.
                    jObject = (JSONObject) jArray.get(0);

                    if (jObject != null) {
                        // The first entry carries the whole profile as a Base64 protobuf string
                        // under dtscsContent.
                        String encodedProtobuf = (String) jObject.opt("dtscsContent");
                        byte[] protobufBytes = Base64.decode(encodedProtobuf, Base64.DEFAULT);

                        // parseFrom throws InvalidProtocolBufferException on malformed bytes,
                        // which is handled by the second catch.
                        dtscs.Dtscs protobuf = dtscs.Dtscs.parseFrom(protobufBytes);
                        if (protobuf != null && protobuf.getProfileCount() > 0) {
                            List<Accessorypb.Accessory> protobufAccessorys = protobuf.getProfile(0)
                                                                         .getAccessoryCollectionList();
                            if (protobufAccessorys.size() > 0) {
                                // Only the first accessory of the first profile is used; any
                                // others in the reply are ignored.
                                result = new DCAAudioAccessory(protobufAccessorys.get(0));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON ends as an internal error with no accessory, and the core's own
                // code is dropped.
                return new DtsDccResourceResult<IDCAAudioAccessory>(
                        DCAResult.DCA_ERR_INTERNAL_ERROR, null);
            } catch (InvalidProtocolBufferException e) {
                // Malformed protobuf is reported the same way as malformed JSON.
                return new DtsDccResourceResult<IDCAAudioAccessory>(
                        DCAResult.DCA_ERR_INTERNAL_ERROR, null);
            }
        }

        // A null here means the reply held no usable accessory. The caller then gets
        // DCA_ERR_INTERNAL_ERROR, even if resultCode was success.
        if (result != null) {
            return new DtsDccResourceResult<IDCAAudioAccessory>(resultCode, result);
        } else {
            return new DtsDccResourceResult<IDCAAudioAccessory>(
                    DCAResult.DCA_ERR_INTERNAL_ERROR, null);
        }
    }

    /**
     * Linear scan of the current session user's collection, comparing collection entry UUIDs. The
     * first match wins. A null modelUuid never matches, because equals(null) is false.
     */
    private IDCAAudioAccessory searchUsersCollectionForAccessory(String modelUuid) {
        IDCAAudioAccessory result = null;
        DCAUser currentUser = (DCAUser)mClient.getUserController().getUserSession().getUser();
        for (Accessorypb.Accessory accessory : currentUser.getProfile().getAccessoryCollectionList()) {
            if (accessory.getCollectionEntryUuid().equals(modelUuid)) {
                result = new DCAAudioAccessory(accessory);
                break;
            }
        }

        return result;
    }

    /**
     * One blocking brand query: build the URI, call the core, parse the JSON list. Callers run it
     * inside tasks posted to the core.
     */
    private DtsDccResourceResult<List<IDCAAudioAccessoryBrand>> queryBrandsInternal(
            IDCAPageOptions options,
            DCAAudioAccessoryFilterType[] filterTypes) {

        String resourceURI = buildBrandsQueryURI(filterTypes, options);

        DtsDccCoreJni coreJni = mClient.getCoreJni();
        DtsDccCoreJni.DccHandlerCbData dccData = new DtsDccCoreJni.DccHandlerCbData();
        DtsDccResult result = coreJni.queryResource(resourceURI, dccData);
        DCAResult resultCode = DCAResult.toDCAResult(result);
        // Kept outside the try, so a parse failure still returns the brands added before it.
        List<IDCAAudioAccessoryBrand> brands = new ArrayList<IDCAAudioAccessoryBrand>();

        // Same rule as elsewhere: a success code with no data becomes DCA_ERR, and the result list
        // is null.
        if (dccData.getDataBytes() == null) {
            if (resultCode.equals(DCAResult.DCA_OK)) {
                DCALogger.e(TAG, "DCC returned invalid error code. " +
                        "Error code was success, but the data stream was null.");
                resultCode = DCAResult.DCA_ERR;
            }

            // Raw type; the totals stay null, so this result must not reach PageCursor, and it
            // does not while the code is an error.
            return new DtsDccResourceResult(resultCode, null);
        }

        JSONObject jObject;
        JSONArray data = null;

        // A non-success core code is only logged. If bytes came back, they are still parsed and
        // the code is carried into the result.
        if (!DCAResult.isSuccessResult(resultCode)) {
            DCALogger.e(TAG, String.format("Received error from core:%s", result.name()));
        }

        try {
            String content = new String(dccData.getDataBytes());

            DCALogger.d(TAG, String.format("Query Resource JSON response:%s", content));

            jObject = new JSONObject(content);
            // getJSONArray throws when result is absent. Control then goes to the catch, which
            // returns DCA_ERR_INTERNAL_ERROR with any brands parsed so far.
            data = jObject.getJSONArray("result");
            // optInt yields 0 for a missing key, so the cursor then sees a total of 0 and a start
            // index of 0.
            Integer totalResults = jObject.optInt("totalResults");
            Integer startIndex = jObject.optInt("startIndex");

            for (int index = 0; index < data.length(); index++) {
                // A malformed entry throws and stops the loop, leaving the earlier entries in
                // brands.
                brands.add(DCAAudioAccessoryBrand.createBrandFromJSON(data.getJSONObject(index)));
            }

            return new DtsDccResourceResult(resultCode, brands, totalResults, startIndex);
        } catch (JSONException e) {
            DCALogger.e(TAG, e.getMessage());
            resultCode = DCAResult.DCA_ERR_INTERNAL_ERROR;
        }

        // Reached only after a JSON failure. The two-argument constructor leaves the total and
        // offset null.
        DtsDccResourceResult dccResult = new DtsDccResourceResult(resultCode, brands);
        return dccResult;
    }

    /**
     * Example: two filter types printing as A and B, a selected route, and options at offset 20
     * with 10 per page give /api/resource/brands/A,B/route/<route
     * text>?startIndex=20&maxResults=10&verbose=0&releaseDate=<millis>.
     */
    private String buildBrandsQueryURI(DCAAudioAccessoryFilterType[] filterTypes,
                                       IDCAPageOptions options) {
        String resourceURI = "/api/resource/brands";
        // A null or empty array adds no filter segment. Otherwise the toString values are joined
        // with commas after a single slash.
        if (filterTypes != null && filterTypes.length > 0) {
            resourceURI += "/";
            for (int index = 0; index < filterTypes.length; index++) {
                if (index > 0) {
                    resourceURI += ",";
                }
                resourceURI += filterTypes[index].toString();
            }
        }

        Audioroute.AudioRoute selectedRoute =
                mClient.getCoreJni().GetSelectedAudioRouteJNI();
        // The route comes from the core at build time, so each page's URI reflects the route
        // selected when that page is requested.
        if (selectedRoute != null) {
            resourceURI += "/route/" + selectedRoute.toString();
        }
        resourceURI += "?";

        // Paging parameters end with & so that verbose=0 can follow directly. Without options the
        // query starts at verbose.
        if (options != null) {
            resourceURI += "startIndex="
                    + options.getOffset()
                    + "&maxResults="
                    + options.getResultsPerPage()
                    + "&";
        }

        resourceURI += "verbose=0";

        //Add a release date filter set to the end of the current day
        String releaseDate = getCurrentDateForQuery();
        // The release date cap filters out entries released after today.
        if (!releaseDate.isEmpty()) {
            resourceURI += "&releaseDate=" + releaseDate;
        }

        DCALogger.d(TAG, "Get Brands QUERY - " + resourceURI);

        return resourceURI;
    }

    /*
        With a brand: /api/resource/brands/ + brand id + optional filters + optional /route/ + route + /details,
        otherwise: /api/resource/models
     */
    private String buildAccessoriesQueryURI(DCAAudioAccessoryCategory category,
                                            DCAAudioAccessoryFilterType[] filterTypes,
                                            IDCAAudioAccessoryBrand brand,
                                            IDCAPageOptions options,
                                            boolean isVerbose) {

        // Example: no brand, options at offset 0 with 25 per page, and isVerbose true give
        // /api/resource/models?startIndex=0&maxResults=25&verbose=1&releaseDate=<millis>.
        String resourceURI = "";
        // A brand whose UUID is null falls back to the models path, the same as having no brand.
        if (brand != null && brand.getUuid() != null) {

            resourceURI = "/api/resource/brands/" + brand.getUuid();

            // Filter segment built exactly as in the brand URI: one slash, then the values joined
            // with commas.
            if (filterTypes != null && filterTypes.length > 0) {
                resourceURI += "/";
                for (int index = 0; index < filterTypes.length; index++) {
                    if (index > 0) {
                        resourceURI += ",";
                    }
                    resourceURI += filterTypes[index].toString();
                }
            }

            Audioroute.AudioRoute selectedRoute =
                    mClient.getCoreJni().GetSelectedAudioRouteJNI();
            if (selectedRoute != null) {
                resourceURI += "/route/" + selectedRoute.toString();
            }

            // The details segment comes after the optional route, and the ? opens the query string
            // for the paging parameters.
            resourceURI += "/details?";

        } else {
            resourceURI = "/api/resource" + "/models?";
        }

        if (options != null) {
            // Uses %s, so the offset and page size appear in their default string form.
            resourceURI += String.format("startIndex=%s&maxResults=%s",
                    options.getOffset(),
                    options.getResultsPerPage());
        }

        if (isVerbose) {
            resourceURI += "&verbose=1";
        } else {
            resourceURI += "&verbose=0";
        }

        //Add a release date filter set to the end of the current day
        String releaseDate = getCurrentDateForQuery();
        if (!releaseDate.isEmpty()) {
            resourceURI += "&releaseDate=" + releaseDate;
        }

        DCALogger.d(TAG, "Get Accessories QUERY - " + resourceURI);

        return resourceURI;
    }

    /**
     * Returns the epoch milliseconds of 23:59:59 today in the device's default time zone, as
     * decimal text.
     */
    private String getCurrentDateForQuery() {
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        // clear() drops the current time fields, including milliseconds. set() then yields exactly
        // 23:59:59.000 instead of carrying over the current millisecond.
        cal.clear();
        cal.set(year, month, day, 23, 59, 59);

        // Concatenating with an empty string turns the long into its decimal text, so the result
        // is never empty.
        return "" + cal.getTimeInMillis();
    }

    /**
     * Resolves accessories for one category. CATEGORY_BRANDED goes to the server and keeps the
     * server totals. Featured and generic entries are filtered from the user's profile and carry
     * no totals, so they are always paged by MockPager.
     */
    private DtsDccResourceResult<List<IDCAAudioAccessory>> queryAudioAcessoriesInternal(
            DCAAudioAccessoryCategory category,
            DCAAudioAccessoryFilterType[] filterTypes,
            IDCAAudioAccessoryBrand brand,
            IDCAPageOptions options,
            DCAUser user) {

        DtsDccResourceResult<List<IDCAAudioAccessory>> result = null;
        //Pagination
        String resourceURI = buildAccessoriesQueryURI(category, filterTypes, brand, options, true);
        List<IDCAAudioAccessory> accessories = new ArrayList<IDCAAudioAccessory>();
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        DtsDccCoreJni.DccHandlerCbData dccData = new DtsDccCoreJni.DccHandlerCbData();
        // The route is read once and shared by both local filters, so one query checks every entry
        // against the same route.
        Audioroute.AudioRoute selectedRoute = mClient.getCoreJni().GetSelectedAudioRouteJNI();

        switch (category) {
            case CATEGORY_BRANDED:
                result = parseCategoryBrandedResults(category, resourceURI, coreJni, dccData);
                break;
            case CATEGORY_FEATURED:
                // Each profile entry is wrapped before filtering, because the category and route
                // checks live on DCAAudioAccessory.
                for (Accessorypb.Accessory accessory : user.getProfile().getAccessoryCollectionList()) {

                    DCAAudioAccessory dcaAccessory = new DCAAudioAccessory(accessory);
                    // Keeps entries whose own category is featured and whose supported routes
                    // include the current route. When a brand is given, the entry's brand UUID
                    // must also equal it.
                    if (dcaAccessory.getCategory() == DCAAudioAccessoryCategory.CATEGORY_FEATURED
                            && dcaAccessory.isRouteSupported(selectedRoute)
                            && (brand == null || brand.getUuid()
                                                      .equals(accessory.getBrandUuid()))) {

                        accessories.add(dcaAccessory);
                    }
                }

                // Local results always report DCA_OK, even when nothing matched; an empty list is
                // a valid page.
                result = new DtsDccResourceResult<List<IDCAAudioAccessory>>(DCAResult.DCA_OK,
                        accessories);
                break;
            case CATEGORY_GENERIC:
                for (Accessorypb.Accessory accessory : user.getProfile().getAccessoryCollectionList()) {

                    DCAAudioAccessory dcaAccessory = new DCAAudioAccessory(accessory);
                    // Same three conditions as the featured case, with the generic category.
                    if (dcaAccessory.getCategory() == DCAAudioAccessoryCategory.CATEGORY_GENERIC &&
                            dcaAccessory.isRouteSupported(selectedRoute)
                            && (brand == null || brand.getUuid()
                                                      .equals(accessory.getBrandUuid()))) {

                        accessories.add(dcaAccessory);
                    }
                }

                result = new DtsDccResourceResult<List<IDCAAudioAccessory>>(DCAResult.DCA_OK,
                        accessories);
                break;
        }

        return result;
    }

    /**
     * Runs the accessory URI and returns the decoded profiles themselves, not accessories. Every
     * failure yields an empty or partial list instead of an error code. This method blocks.
     */
    protected List<dtscs.Dtscs> queryForAllBrandsAndModels(DCAAudioAccessoryCategory category,
                                                     DCAAudioAccessoryFilterType[] filterTypes,
                                                     IDCAAudioAccessoryBrand brand,
                                                     IDCAPageOptions options,
                                                     DCAUser user) {

        DtsDccCoreJni coreJni = mClient.getCoreJni();
        String resourceURI = buildAccessoriesQueryURI(category, filterTypes, brand, options, true);
        DtsDccCoreJni.DccHandlerCbData dccData = new DtsDccCoreJni.DccHandlerCbData();
        DtsDccResult result = coreJni.queryResource(resourceURI, dccData);
        DCAResult resultCode = DCAResult.toDCAResult(result);

        if (dccData.getDataBytes() == null) {
            if (resultCode.equals(DCAResult.DCA_OK)) {
                DCALogger.e(TAG,
                        "DCC returned invalid error code. " +
                                "Error code was success, but the data stream was null.");
                resultCode = DCAResult.DCA_ERR;
            }
            // No data means an empty list, whatever code the core returned.
            return new ArrayList<dtscs.Dtscs>();
        }

        JSONObject jObject;
        JSONArray data;
        String content = new String(dccData.getDataBytes());
        List<dtscs.Dtscs> profiles = new ArrayList<dtscs.Dtscs>();

        try {
            jObject = new JSONObject(content);
            // A missing result key throws and leaves profiles empty.
            data = jObject.getJSONArray("result");

            for (int index = 0; index < data.length(); index++) {
                String input = data.getJSONObject(index).optString("modelsDtscs");
                if (input != null) {
                    byte[] protobufBytes = Base64.decode(input, Base64.DEFAULT);
                    if (protobufBytes != null) {
                        // Every entry's modelsDtscs value is decoded and parsed on its own, in
                        // reply order.
                        dtscs.Dtscs profile = dtscs.Dtscs.parseFrom(protobufBytes);
                        if (profile != null) {
                            profiles.add(profile);
                        }
                    }
                }
            }
        } catch (JSONException jsonException) {
            // Parsing stops at the first bad entry, and the profiles decoded before it are still
            // returned.
            DCALogger.e(TAG, "", jsonException);
        } catch (InvalidProtocolBufferException protobufException) {
            DCALogger.e(TAG, "", protobufException);
        }

        return profiles;
    }

    /**
     * Queries with the caller's URI and data holder, then accepts two reply shapes: result as an
     * array of objects each carrying modelsDtscs, or result as a single Base64 string.
     */
    private DtsDccResourceResult<List<IDCAAudioAccessory>> parseCategoryBrandedResults(
            DCAAudioAccessoryCategory category, String resourceURI, DtsDccCoreJni coreJni,
            DtsDccCoreJni.DccHandlerCbData dccData) {

        try {
            List<IDCAAudioAccessory> accessories = new ArrayList<IDCAAudioAccessory>();
            // The core fills the caller's dccData, so this holder must be fresh for each query.
            DtsDccResult result = coreJni.queryResource(resourceURI, dccData);
            DCAResult resultCode = DCAResult.toDCAResult(result);

            // A success code with no data becomes DCA_ERR, and the list is null.
            if (dccData.getDataBytes() == null) {
                if (resultCode.equals(DCAResult.DCA_OK)) {
                    DCALogger.e(TAG,
                            "DCC returned invalid error code. " +
                                    "Error code was success, but the data stream was null.");
                    resultCode = DCAResult.DCA_ERR;
                }

                return new DtsDccResourceResult<List<IDCAAudioAccessory>>(resultCode, null);
            }

            JSONObject jObject;
            JSONArray data = null;
            String content = new String(dccData.getDataBytes());

            jObject = new JSONObject(content);
            List<dtscs.Dtscs> profiles = new ArrayList<dtscs.Dtscs>();
            // Read before the result, so the totals are returned with the accessories. optInt
            // gives 0 for missing keys.
            Integer totalResults = jObject.optInt("totalResults");
            Integer startIndex = jObject.optInt("startIndex");

            // optJSONArray returns null when result is a string, which sends control to the
            // single-payload branch.
            data = jObject.optJSONArray("result");
            if (data != null) {
                for (int index = 0; index < data.length(); index++) {
                    JSONObject dataObj = data.getJSONObject(index);
                    String input = dataObj.optString("modelsDtscs");

                    if (input != null) {
                        byte[] protobufBytes = Base64.decode(input, Base64.DEFAULT);

                        if (protobufBytes != null) {
                            dtscs.Dtscs profile = dtscs.Dtscs.parseFrom(protobufBytes);

                            if (profile != null) {
                                profiles.add(profile);
                            }
                        }
                    }
                }
            } else {
                // Single payload form: result holds one Base64 profile directly.
                String input = (String) jObject.opt("result");
                if (input != null) {
                    byte[] protobufBytes = Base64.decode(input, Base64.DEFAULT);
                    if (protobufBytes != null) {
                        dtscs.Dtscs profile = dtscs.Dtscs.parseFrom(protobufBytes);

                        if (profile != null) {
                            profiles.add(profile);
                        }
                    }
                }
            }

            //Collect the accessories of the first profile of each result
            for (dtscs.Dtscs profile : profiles) {
                // A decoded profile set with no profile entries adds nothing. Only profile 0 of
                // each set is read.
                if (profile.getProfileCount() > 0) {
                    for (Accessorypb.Accessory accessory : profile.getProfile(0).getAccessoryCollectionList()) {

                        DCAAudioAccessory dcaAccessory = new DCAAudioAccessory(accessory);
                        accessories.add(dcaAccessory);
                    }
                }
            }

            // The only branded success path, and the only one that carries totals for PageCursor.
            DtsDccResourceResult dccResult =
                    new DtsDccResourceResult(resultCode, accessories, totalResults, startIndex);

            return dccResult;
        } catch (JSONException jsonException) {
            // Any JSON error drops the accessories collected so far and returns an internal error
            // with a null list.
            DCALogger.e(TAG, "Invalid JSON exception while parsing accessories.", jsonException);
            return (new DtsDccResourceResult<List<IDCAAudioAccessory>>(
                    DCAResult.DCA_ERR_INTERNAL_ERROR, null));
        } catch (InvalidProtocolBufferException protobufException) {
            // Any protobuf error likewise discards partial results.
            DCALogger.e(TAG, "Invalid Protocol exception while parsing accessories.",
                    protobufException);
            return (new DtsDccResourceResult<List<IDCAAudioAccessory>>(
                    DCAResult.DCA_ERR_INTERNAL_ERROR, null));
        }
    }

    /**
     * Fetches raw bytes for uri on the core and decodes them into a Bitmap on the main thread.
     * Success depends only on whether bytes came back.
     */
    protected void queryImage(final String uri, final IDCACatalogCallback<Bitmap> callback) {

        mClient.getCoreJni().post(new Runnable() {
            @Override
            public void run() {
                DtsDccCoreJni.DccHandlerCbData dccData =
                        new DtsDccCoreJni.DccHandlerCbData();
                mClient.getCoreJni().getResource(uri, false, dccData);
                final byte[] data = dccData.getDataBytes();
                // The bytes are captured by the inner Runnable, so decoding happens on the main
                // thread after this task returns.
                if (data != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // BitmapFactory.decodeByteArray returns null for bytes it cannot
                            // decode, so DCA_OK can arrive with a null bitmap.
                            callback.onResult(DCAResult.DCA_OK,
                                    BitmapFactory.decodeByteArray(data, 0, data.length));
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // No bytes means DCA_ERR with a null bitmap.
                            callback.onResult(DCAResult.DCA_ERR, null);
                        }
                    });
                }
            }
        });
    }

    /**
     * Carries a result code, a payload and, optionally, the server total and start index. When
     * built with the two-argument constructor, getTotalResults and getOffSet return null.
     */
    protected class DtsDccResourceResult<E> {
        private E mResults;
        /**
         * Boxed, so null can mean the server totals were never supplied.
         */
        private Integer mTotalResults;
        private Integer mOffSet;
        private DCAResult mDcaResult;

        /**
         * Used only where the server reply provided totalResults and startIndex; the int values
         * are boxed by the setters.
         */
        public DtsDccResourceResult(DCAResult dcaResult, E results, int totalResults,
                                    int offSet) {
            mResults = results;
            mDcaResult = dcaResult;
            setTotalResults(totalResults);
            setOffSet(offSet);
        }

        /**
         * Leaves the total and offset null; used for errors and for profile-filtered lists paged
         * by MockPager.
         */
        public DtsDccResourceResult(DCAResult dcaResult, E results) {
            mResults = results;
            mDcaResult = dcaResult;
        }

        public DCAResult getDcaResult() {
            return mDcaResult;
        }

        public void setDcaResult(DCAResult dcaResult) {
            mDcaResult = dcaResult;
        }

        public E getResults() {
            return mResults;
        }

        public void setResults(E results) {
            mResults = results;
        }

        public Integer getTotalResults() {
            return mTotalResults;
        }

        /**
         * Takes a primitive int, so a total can be set but not cleared back to null.
         */
        public void setTotalResults(int totalResults) {
            mTotalResults = totalResults;
        }

        public Integer getOffSet() {
            return mOffSet;
        }

        /**
         * Same as the total: setting always stores a non-null value.
         */
        public void setOffSet(int offSet) {
            mOffSet = offSet;
        }
    }
}
