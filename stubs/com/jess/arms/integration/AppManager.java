// Replaces MVPArms' AppManager (com.jess.arms.integration); the project only passes it around.
package com.jess.arms.integration;

public final class AppManager {
}
