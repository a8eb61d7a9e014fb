// Stands in for an obfuscated ads value handed to a background task (a type only here).
package app.ads.internal;

public class s90 {
}
