/*
 * Parses a JSON response, reads phoneSessionInfo.sessionInfo into the public sessionInfo field,
 * and returns this parser.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.ParseErrors;

public final class PhoneSessionInfoParser implements ResponseParser {

  public String sessionInfo;

  public PhoneSessionInfoParser() {}

  @Override
  public final ResponseParser parse(String raw) throws ParseFailure {
    try {
      JSONObject json =
          new JSONObject(raw)
              .optJSONObject("phoneSessionInfo");

      // Without a phoneSessionInfo object, sessionInfo keeps whatever value it already had.
      if (json == null) return this;

      sessionInfo = json.optString("sessionInfo");
      String value = this.sessionInfo;
      boolean empty = value == null || value.isEmpty();

      // optString returns an empty string for a missing key, and an empty string is normalized to
      // null here.
      if (empty) value = null;

      this.sessionInfo = value;

      return this;
    } catch (JSONException | NullPointerException e) {
      // JSON syntax errors and NullPointerException, for example from a null input, are wrapped
      // together with the raw text.
      throw ParseErrors.wrap(e, "", raw);
    }
  }

}
