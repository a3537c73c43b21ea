/*
 * Lifecycle observer with no callbacks, so registering it reacts to nothing.
 */
package com.calnobex.app.utils.extensions;

import androidx.lifecycle.LifecycleObserver;

public final class PermissionObserver implements LifecycleObserver {
}
