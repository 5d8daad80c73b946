package com.google.android.play.core.review;

/** Stand-in for the Play In-App Review library's ReviewInfo (see ReviewManagerFactory). */
public class ReviewInfo {
}
