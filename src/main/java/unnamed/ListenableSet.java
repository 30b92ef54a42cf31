/*
 * Marker interface that joins a Java Set with Kotlin's mutable-set marker.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.Collection;
import java.util.Set;

public interface ListenableSet extends Set, Collection, KMutableSet {
}
