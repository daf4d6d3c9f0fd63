/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package app.loading.anim;

public interface Marker {
}
