// Stand-in for the auth library's UserInfo.
package com.google.firebase.auth;

public interface UserInfo {
    String getProviderId();
}
