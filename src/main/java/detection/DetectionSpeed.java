/*
 * Two frame-admission modes; ScannerController starts with NORMAL.
 */
package detection;

// NORMAL admits one frame per detection timeout; UNRESTRICTED admits every frame.
public enum DetectionSpeed {
    NORMAL,
    UNRESTRICTED
}
