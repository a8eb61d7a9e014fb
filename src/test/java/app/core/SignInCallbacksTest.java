/*
 * Tests the sign-in task and callback classes by plugging lambdas into their handler fields and
 * collecting everything they deliver in the seen list. Link tasks turn an AccountInfo into an
 * AppUser for both the update callback and the task result. Token callbacks turn a TokenResponse
 * into TokenInfo or a Status. The verification callback builds a UserUpdate or reports a failure.
 * A JSON parser, and AuthToken equality and formatting, are also checked.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import app.config.AuthToken;
import app.support.RequestContext;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthCredential;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import user.AppUser;
import user.UserSignInResult;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbacksTest {
    /**
     * JUnit makes a new instance for each test, so seen starts empty in every test and the indexes
     * count from 0. callbacks appends each reported value to it.
     */
    private final List<Object> seen = new ArrayList<>();
    private final AuthCallbacks callbacks = seen::add;

    @Test
    public void linkTasksTurnTheResponseIntoAUserForCallbackAndResult() {
        // handleResponse builds one AppUser around the same AccountInfo. It passes that user to
        // updateCallback, stores it in a UserSignInResult on taskResult and sets resultSet.
        // createCall wraps the task in a TaskRunner. A null email throws NullPointerException when
        // the task is built.
        AccountInfo response = new AccountInfo(null, "id", "r", 1L, false, false, "Ana", null, false);
        TokenInfo token = new TokenInfo("r", "a", 1L, "Bearer");
        EmailLinkTask email = new EmailLinkTask(new EmailAuthCredential("a@b.c", "pw"));
        email.accountResponse = response;
        email.tokenInfo = token;
        email.updateCallback = (t, user) -> seen.add(user);
        email.taskResult = new TaskResult();
        email.handleResponse();
        AppUser user = ((UserSignInResult) email.taskResult.result).getUser();
        assertSame(response, user.account);
        assertSame(user, seen.get(0));
        assertTrue(email.resultSet);
        assertSame(email, ((tasks.TaskRunner) email.createCall().remoteCall).task);
        assertThrows(NullPointerException.class, () -> new EmailLinkTask(new EmailAuthCredential(null, "pw")));

        // With no taskResult set, the federated task's result is read from the static
        // ResultDispatcher.last instead. It holds the same user that the update callback received.
        LinkFederatedCredentialTask federated = new LinkFederatedCredentialTask(new AuthCredential("google.com", "gtoken"));
        federated.accountResponse = response;
        federated.updateCallback = (t, u) -> seen.add(u);
        federated.handleResponse();
        assertSame(seen.get(1), ((UserSignInResult) ResultDispatcher.last.result).getUser());
        assertTrue(federated.resultSet);
        assertSame(federated, ((LinkCredentialCall) federated.createCall().remoteCall).task);
    }

    @Test
    public void tokenCallbackHandsOnTheTokenOrReportsTheError() {
        RequestContext context = new RequestContext();
        context.callbacks = callbacks;
        context.handler = (token, user, isNew, cb, callback) -> seen.add(token);
        FederatedCredentialCallback callback = new FederatedCredentialCallback(context);

        // A response with a refresh token but no access token is reported to the callbacks as a
        // Status carrying INTERNAL_SUCCESS_SIGN_OUT.
        TokenResponse missing = new TokenResponse();
        missing.refreshToken = "r";
        callback.onSuccess(missing);
        assertEquals("INTERNAL_SUCCESS_SIGN_OUT", ((Status) seen.get(0)).message);

        TokenResponse response = new TokenResponse();
        response.refreshToken = "r";
        // The access token has three dot-separated parts, the middle one a base64url JSON payload.
        // Its lifetime is exp − iat = 4600 − 1000 = 3600, its type is "Bearer" and the refresh
        // token is copied over.
        String payload = Base64.encodeToString("{\"iat\":1000,\"exp\":4600}".getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        response.accessToken = "h." + payload + ".s";
        callback.onSuccess(response);
        TokenInfo info = (TokenInfo) seen.get(1);
        assertEquals(3600L, (long) info.lifetime);
        assertEquals("Bearer", info.type);
        assertEquals("r", info.refreshToken);

        // A failure code becomes the message of a Status passed to the callbacks.
        callback.onFailure("USER_DISABLED");
        assertEquals("USER_DISABLED", ((Status) seen.get(2)).message);
    }

    @Test
    public void verificationLinksTheFirstUserOrReportsNoUsers() {
        LinkRequestContext context = new LinkRequestContext();
        context.resultCallback = callbacks;
        context.identifier = "phone";
        context.service = (result, session, user, update, cb) -> seen.add(update);
        SessionInfo session = new SessionInfo();
        session.token = "session";
        List<String> failures = new ArrayList<>();
        AdListener listener = new AdListener() {
            public void onFailure(String message) { failures.add(message); }
            public void onSuccess(Object result) { }
        };
        VerificationCallback verification = new VerificationCallback(context, listener, session);

        // A response with no users reaches the listener as "No users.". With one user, a
        // UserUpdate is sent whose localId is the session token and whose provider list holds the
        // context identifier.
        verification.onSuccess(new ProvidersResponse());
        assertEquals("No users.", failures.get(0));

        ProvidersResponse response = new ProvidersResponse();
        response.payload.users = List.of(new UserRecord());
        verification.onSuccess(response);
        UserUpdate update = (UserUpdate) seen.get(0);
        assertEquals("session", update.localId);
        assertEquals(List.of("phone"), update.providerList.entries);

        verification.onFailure("INVALID_SESSION_INFO");
        assertEquals("INVALID_SESSION_INFO", ((Status) seen.get(1)).message);
    }

    @Test
    public void phoneSessionInfoIsParsed() throws Exception {
        // parse returns the parser itself and reads phoneSessionInfo.sessionInfo. An empty value
        // is stored as null, and text that is not JSON throws ParseFailure.
        PhoneSessionInfoParser parser = new PhoneSessionInfoParser();
        assertSame(parser, parser.parse("{\"phoneSessionInfo\":{\"sessionInfo\":\"abc\"}}"));
        assertEquals("abc", parser.sessionInfo);
        PhoneSessionInfoParser empty = new PhoneSessionInfoParser();
        empty.parse("{\"phoneSessionInfo\":{\"sessionInfo\":\"\"}}");
        assertNull(empty.sessionInfo);
        assertThrows(ParseFailure.class, () -> parser.parse("not json"));
    }

    @Test
    public void authTokensCompareByToken() {
        // Equality and hashCode both depend only on the token string, and toString prints it in
        // the form AuthToken{token=t}.
        assertEquals(new AuthToken("t"), new AuthToken("t"));
        assertNotEquals(new AuthToken("t"), new AuthToken("u"));
        assertEquals(new AuthToken("t").hashCode(), new AuthToken("t").hashCode());
        assertEquals("AuthToken{token=t}", new AuthToken("t").toString());
    }
}
