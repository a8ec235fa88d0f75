// Stand-in for the ad SDK, which is not to be had: prints each message to standard output.
package com.smaato.sdk.core.log;

public class Logger {
    public void info(LogDomain domain, String format, Object... args) {
        System.out.println("I/" + domain + ": " + String.format(format, args));
    }

    public void error(LogDomain domain, String format, Object... args) {
        System.out.println("E/" + domain + ": " + String.format(format, args));
    }
}
