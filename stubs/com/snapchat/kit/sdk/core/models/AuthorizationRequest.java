// Stand-in for the Snap Kit SDK's AuthorizationRequest (sign-in providers are not rebuilt): the
// OAuth2 PKCE parameters of one sign-in, set with chained calls.
package com.snapchat.kit.sdk.core.models;

public class AuthorizationRequest {
    public String responseType;
    public String clientId;
    public String scope;
    public String redirectUri;
    public String codeChallengeMethod;
    public String codeVerifier;
    public String codeChallenge;
    public String state;

    public AuthorizationRequest withResponseType(String responseType) {
        this.responseType = responseType;
        return this;
    }

    public AuthorizationRequest withClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public AuthorizationRequest withScope(String scope) {
        this.scope = scope;
        return this;
    }

    public AuthorizationRequest withRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
        return this;
    }

    public AuthorizationRequest withCodeChallengeMethod(String codeChallengeMethod) {
        this.codeChallengeMethod = codeChallengeMethod;
        return this;
    }

    public AuthorizationRequest withCodeVerifier(String codeVerifier) {
        this.codeVerifier = codeVerifier;
        return this;
    }

    public AuthorizationRequest withCodeChallenge(String codeChallenge) {
        this.codeChallenge = codeChallenge;
        return this;
    }

    public AuthorizationRequest withState(String state) {
        this.state = state;
        return this;
    }
}
