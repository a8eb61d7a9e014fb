/*
 * Declares what a host supplies to resolve an auth domain: a context, domain lookup, URI building
 * and opening, HTTP connections, and status reporting.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.logging.Logger;

import java.net.HttpURLConnection;
import java.net.URL;

public interface AuthDomainHost {

	/**
	 * Interface fields are implicitly static and final, so every implementation shares this one
	 * logger.
	 */
	Logger LOGGER = new Logger("FirebaseAuth", "GetAuthDomainTaskResponseHandler");

	Context getContext();

	String getAuthDomain(String authDomainRaw);

	void openUri(Uri uri, String hashcode);

	Uri.Builder buildUri(
			Intent intent,
			String authDomain,
			String paramName
	);

	HttpURLConnection openConnection(URL url);

	void reportStatus(String authDomain, Status status);

}
