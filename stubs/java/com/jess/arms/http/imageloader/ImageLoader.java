/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the members this app calls,
 * written from its callers. The app only has it injected and calls none of its methods.
 */
package com.jess.arms.http.imageloader;

/** The framework's image loader, handed to presenters. */
public final class ImageLoader {
}
