// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves.
package com.androidnetworking.common;

/** Waiting requests with a higher priority are started first. */
public enum Priority {
    LOW,
    HIGH
}
