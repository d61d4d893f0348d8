/*
 * Holds one AppDataManager per process, built lazily on first access.
 */
package app.base2

import android.app.Application
import data.AppDataManager

abstract class BaseApplication : Application() {
    val dataManager: AppDataManager by lazy { AppDataManager(this) }
}
