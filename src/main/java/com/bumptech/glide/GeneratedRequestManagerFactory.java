/*
 * Builds every request manager Glide asks for as an AppRequests, from the four values Glide
 * supplies.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import glide.app.AppRequests;

/**
 * Generated with the app's module: every request manager Glide hands out is an AppRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Glide, the lifecycle, the tree node and the context are passed through unchanged.
        return new AppRequests(glide, lifecycle, treeNode, context);
    }
}
