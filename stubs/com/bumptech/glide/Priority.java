// Stand-in for the image loader's Priority: how urgently a fetch should run.
package com.bumptech.glide;

public enum Priority {
    HIGH,
    NORMAL,
    LOW
}
