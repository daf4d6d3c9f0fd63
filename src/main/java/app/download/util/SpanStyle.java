/*
 * Empty class with no members, taken by the PrivacyTextBuilder constructor.
 */
package app.download.util;

public class SpanStyle {
}
