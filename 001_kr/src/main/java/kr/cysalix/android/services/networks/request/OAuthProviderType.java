package kr.cysalix.android.services.networks.request;

/**
 * A sign-in provider; its code is the last path segment of /api/login/v1/{provider}.
 */
public enum OAuthProviderType {
    NAVER("naver"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
    KAKKO("kakao");

    private final String code;

    OAuthProviderType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
