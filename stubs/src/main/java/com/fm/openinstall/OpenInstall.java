package com.fm.openinstall;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the OpenInstall attribution SDK (not served): it records the events the app reports.
 */
public class OpenInstall {

    private static final List<String> events = new ArrayList<>();

    public static void reportRegister() {
        // Only kept in this list here; the SDK sends the event to its service.
        events.add("register");
    }

    public static void reportEffectPoint(String pointId, long pointValue) {
        events.add(pointId + "=" + pointValue);
    }

    public static List<String> getReportedEvents() {
        return events;
    }
}
