/*
 * OkHttp interceptor that rebuilds each outgoing request with a User-Agent header. When the
 * request already carries an X-MEMBER-TOKEN header, it also adds timestamp, timestamp-hash,
 * signature and app-id headers computed through NativeCrypto. It then passes the rebuilt request
 * down the chain.
 */
package com.fenvador.ecapp.api;

import com.fenvador.ecapp.utils.NativeCrypto;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.StringFormatUtils;
import unnamed.ViewInflater;

public class ExtraHeaderInterceptor implements Interceptor {

	private final static String KEY = "YOUR_APP_ID";

	private String encryptHeaderHash(String date) {
		return NativeCrypto.encryptHeaderHash(date);
	}

	private String encryptHeaderSignature(String token, String value) {

		return NativeCrypto.encryptHeaderSignature(token, value);
	}


	@Override
	public Response intercept(Chain chain) throws IOException {

		Request originRequest = chain.request();

		String token = originRequest.header("X-MEMBER-TOKEN");
		// Only the presence of the header decides signing, so an empty token still counts as
		// authenticated.
		boolean isAuthenticated = token != null;

		Request.Builder builder = originRequest.newBuilder()
				.addHeader("User-Agent", "sample-android/2.2.16");

		if (isAuthenticated) {

			// Time is in whole seconds, e.g. 1700000000123 ms gives "1700000000"; X-TIMESTAMP and
			// X-TS-HASH must both come from this one string.
			String valHeaderTimeStamp = String.valueOf(System.currentTimeMillis() / 1000);
			String valHeaderTsHash = encryptHeaderHash(valHeaderTimeStamp);
			String valHeaderKeyCombination = StringFormatUtils.format(KEY, token);
			String valHeaderSignatureText = ViewInflater.join(valHeaderTimeStamp, KEY, token);
			// The signature is keyed by KEY formatted with the token and covers the timestamp, KEY
			// and token joined, so changing any of the three changes X-SIGNATURE.
			String valHeaderSignature = encryptHeaderSignature(valHeaderKeyCombination, valHeaderSignatureText);

			builder.addHeader("X-TIMESTAMP", valHeaderTimeStamp)
					.addHeader("X-TS-HASH", valHeaderTsHash)
					.addHeader("X-SIGNATURE", valHeaderSignature)
					.addHeader("X-APP-ID", KEY);
		}

		Request request = builder.build();

		return chain.proceed(request);
	}

}
