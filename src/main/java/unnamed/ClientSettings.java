/*
 * Holds the context for a client call: account, requested scopes, per-API options, package and
 * class names, consent settings and an auth-details flag. Builder collects values in public fields
 * and build hands them to the constructor. The constructor wraps scopes as read-only, replaces
 * null collections with empty ones, and computes allScopes once as the union of the base scopes
 * and every ApiOptions scope set. getScopesForApi merges the base scopes with one API's scopes on
 * each call. clientSessionId stays settable after construction.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Client設定。これには API が呼び出されるコンテキストに関する情報が含まれます。
 */
public final class ClientSettings {

    /**
     * 現在のアカウント。該当なしの場合は null。
     */
    public final Account account;
    /** クライアントのスコープ。 */
    public final Set<Scope> scopes;

    /** 特定の API に対する追加のオプション。 */
    public final Map<Api<?>, ApiOptions> apiOptions;

    /** クライアントに関連付けられたビュー。 */
    public final View view;



    /** このクライアントのパッケージ名。 */
    public final String clientPackageName;
    /** API が呼び出されるコンテキストのクラス名。 */
    public final String clientClassName;
    /**
     * Builder sets this to TrackingOptions.DEFAULT, but a direct constructor call may pass null.
     */
    public final TrackingOptions consentSettings;
    public final boolean includeAuthDetails;

    /** 各 API オプションのスコープを含むすべてのスコープ。 */
    public final Set<Scope> allScopes;

    /**
     * クライアント セッション ID。
     */
    public Integer clientSessionId;

    /**
     * アカウントを返します。
     *
     * @return null または [account]。
     */
    public final Account getAccount() {
        return this.account;
    }

    /**
     * アカウント名、または null。
     * @return null またはアカウント名。
     * @see #getAccount()
     */
    @Deprecated
    public final String getAccountName() {
        return this.account != null?this.account.name:null;
    }

    /** [account] を返すか、アカウントが定義されていない場合はデフォルトのアカウントを返します。 */
    public final Account getDefaultAccount() {
        // With no account set, each call builds a new placeholder Account rather than caching one,
        // so the result is non-null but not the same instance each time.
        return this.account != null ? this.account  :new Account("<<default account>>", "com.google");
    }

    /** クライアントに展開されたスコープ。 */
    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    /** 指定された API に対する展開済みのスコープ。 */
    public final Set<Scope> getScopesForApi(Api<?> api) {
        // get returns null both for an API without an entry and when the map is empty, and the
        // else branch treats that the same as an entry with no scopes.
        ApiOptions options = this.apiOptions.get(api);
        if(options != null && !options.scopes.isEmpty()) {
            // A fresh HashSet is needed because this.scopes is read-only; for example, base {A,B}
            // plus API scopes {B,C} gives a new set {A,B,C} and leaves both stored sets unchanged.
            HashSet<Scope> result = new HashSet<>(this.scopes);
            result.addAll(options.scopes);
            return result;
        } else {
            // Returns the stored read-only set itself, while the other branch returns a new,
            // mutable set.
            return this.scopes;
        }
    }

    /** クライアントのセッション ID を返します。クライアント セッション ID が設定されていない場合は null になります。 */
    public final Integer getClientSessionId() {
        return this.clientSessionId;
    }

    public final void setClientSessionId(Integer sessionId) {
        this.clientSessionId = sessionId;
    }

    public final Map<Api<?>, ApiOptions> getApiOptions() {
        return apiOptions;
    }

    /** クライアントのクラス名、または null を返します。 */
    public final String getClientClassName() {
        return this.clientClassName;
    }

    public final String getClientPackageName() {
        return clientPackageName;
    }

    public final Set<Scope> getScopes() {
        return scopes;
    }

    public final TrackingOptions getConsentSettings() {
        return this.consentSettings;
    }

    public final boolean isIncludeAuthDetails() {
        return this.includeAuthDetails;
    }

    public ClientSettings(Account account,
                           Set<Scope> scopes,
                           Map<Api<?>, ApiOptions> apiOptions,
                           int flags,
                           View view,
                           String clientPackageName,
                           String clientClassName,
                           TrackingOptions consentSettings,
                           boolean includeAuthDetails) {
        this.account = account;
        // unmodifiableSet gives a read-only view of the given set rather than a copy; a null
        // argument becomes the shared empty set.
        this.scopes = scopes == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(scopes);
        // Only a null map is replaced, with an empty map; a non-null map is kept as given, not
        // wrapped.
        if(apiOptions == null) {
            apiOptions = Collections.EMPTY_MAP;
        }

        this.apiOptions = apiOptions;
        this.view = view;
        this.clientPackageName = clientPackageName;
        this.clientClassName = clientClassName;
        this.consentSettings = consentSettings;
        this.includeAuthDetails = includeAuthDetails;
        // allScopes is a snapshot taken here; for example, base {A} with two APIs holding {B} and
        // {A,C} yields {A,B,C}. A later change to an ApiOptions scope set is not reflected in
        // allScopes, though getScopesForApi reads it on each call.
        HashSet<Scope> allScopesSet = new HashSet<>(this.scopes);
        Iterator<ApiOptions> iterator = apiOptions.values().iterator();

        while(iterator.hasNext()) {
            ApiOptions options = iterator.next();
            // addAll needs a non-null collection, so every ApiOptions in the map must have its
            // scopes set before construction.
            allScopesSet.addAll(options.scopes);
        }

        this.allScopes = Collections.unmodifiableSet(allScopesSet);
    }

    /**
     * 特定の API に対するオプションを保持します。
     */

    public static final class ApiOptions {
        /**
         * Read by both the constructor and getScopesForApi, which expect it to be non-null.
         */
        public Set<Scope> scopes;
    }

    /**
     * Unset fields pass through as null, which the constructor turns into empty scope and option
     * collections; flags, view, apiOptions and includeAuthDetails have no setter and keep their
     * defaults unless assigned directly.
     */
    public static final class Builder{
        public Account account;
        public ArraySet<Scope> scopes;
        public String clientPackageName;
        public String clientClassName;
        public int flags = 0;
        public TrackingOptions consentSettings;
        public Map<Api<?>,ApiOptions> apiOptions;
        public boolean includeAuthDetails;
        public View view;

        public Builder() {
            this.consentSettings = TrackingOptions.DEFAULT;
        }

        /**
         * コレクションから指定されたスコープをビルダーに追加します。この操作が完了すると、
         * {@link #build()} を使って新しい {@link ClientSettings} を取得できます。
         * @param scopeCollection 追加するスコープを含むコレクション
         * @return このビルダー。
         */
        public final Builder addScopes(Collection<Scope> scopeCollection) {
            // The set is created lazily, so a Builder that never calls addScopes passes null and
            // build yields an empty scope set.
            if (this.scopes == null) {
                this.scopes = new ArraySet<Scope>();
            }
            this.scopes.addAll(scopeCollection);
            return this;
        }

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }
        public final Builder setClientPackageName(String pkg) {
            this.clientPackageName = pkg;
            return this;
        }
        public final Builder setClientClassName(String className) {
            this.clientClassName = className;
            return this;
        }

        /**
         * @return ビルダーのsettings。
         */
        public final ClientSettings build() {
            return new ClientSettings(
                    this.account,
                    this.scopes,
                    this.apiOptions,
                    this.flags,
                    this.view,
                    this.clientPackageName,
                    this.clientClassName,
                    this.consentSettings,
                    this.includeAuthDetails);
        }
    }

}
