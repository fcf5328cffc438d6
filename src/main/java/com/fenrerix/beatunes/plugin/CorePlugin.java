/*
 * Checks that the application's own plugin descriptor is in the given list and is enabled. If it
 * is missing or disabled, this throws an IllegalStateException whose message names the likely
 * cause, so startup stops before any of its components are looked up.
 */
package com.fenrerix.beatunes.plugin;

import com.fenrerix.core.app.RuntimePluginDescriptor;

import java.util.List;

/**
 * plugin.xml も含めて一式そろっておらず、beaTunes本体にひもづくコンポーネントを
 * 1つも読み込めないようなケースをチェックする。
 *
 */
public final class CorePlugin {

    public static final String ID = "beaTunes-core";

    private CorePlugin() {
    }

    public static void requireEnabled(List<RuntimePluginDescriptor> plugins, String beaTunesVersion) {
        // Only the first descriptor whose id equals ID is used. If none matches, the core
        // plugin.xml was not found, and the method throws before checking versions.
        RuntimePluginDescriptor core = plugins.stream()
                .filter(runtimePluginDescriptor -> ID.equals(runtimePluginDescriptor.getId()))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException(
                        "beaTunes' own plugin descriptor (id " + ID + ") was not found, so none of its components can be loaded. " +
                                "META-INF/plugin.xml is missing from the application's classpath." //beaTunes本体のプラグイン記述子が見つからないので、beaTunesコンポーネントは一切読み込めません。
                ));

        // A descriptor that is present but disabled is taken as a version mismatch. The message
        // therefore reports the running version next to the descriptor's minimum and maximum
        // versions.
        if (!core.isEnabled()) {
            throw new IllegalStateException(
                    "beaTunes' own components are disabled, because they were built for a different version: " + //beaTunesは、別バージョンのため本体コンポーネントの参照が無効になっています。
                            "this is beaTunes " + beaTunesVersion + ", but META-INF/plugin.xml asks for " + core.getMinBeaTunesVersion() + " to " + core.getMaxBeaTunesVersion() + ". "+ //このバージョンは beaTunes
                            "The build mixes two versions. Rebuild the application completely; " +
                            "in an IDE, reload the Maven projects first."
            );
        }
    }

}
