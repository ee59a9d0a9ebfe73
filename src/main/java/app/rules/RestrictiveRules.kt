/*
 * Holds restrictive parameter rules loaded from the app's settings JSON and reports which rule
 * type applies to an event parameter. loadRules rebuilds the rules list and processEventNames from
 * the restrictiveRulesJson string. getMatchedRuleType then scans a copy of the list for entries
 * whose key equals the event name and returns the value mapped to the parameter name. Both methods
 * do nothing when FensaTix shields the object, and they swallow or report failures instead of
 * throwing.
 */
package app.rules

import android.util.Log
import androidx.annotation.RestrictTo
import app.callbacks.AppContextProvider
import app.settings.LocaleResolver
import app.settings.SettingsManager
import fensatix.FensaTix
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RestrictiveRules {
    var initialized = false
    val CLASS_NAME: String? = RestrictiveRules::class.java.canonicalName
    val rules = ArrayList<RuleEntry>()
    val processEventNames = CopyOnWriteArraySet<String>()

    fun getMatchedRuleType(eventName: String, paramName: String): String? {
        if (FensaTix.isShielded(this)) {
            return null
        }
        try {
            try {
                // The loop walks a copy, so adds or clears made to rules during the scan do not
                // affect this loop's iteration.
                val rulesSnapshot = ArrayList(rules)
                for (rule in rulesSnapshot) {
                    // Null entries in the list are skipped.
                    if (rule == null || eventName != rule.key) {
                        continue
                    }

                    // The first matching entry that has paramName wins. Example: a rule with key
                    // "buy" and params {"email" to "A"} returns "A" for ("buy", "email") and null
                    // for ("buy", "phone").
                    for (key in rule.ruleParams.keys) {
                        if (paramName == key)
                            return rule.ruleParams[key]
                    }
                }
            } catch (e: Exception) {
                // An Exception is logged and ends the search with null. Any other Throwable
                // reaches the outer catch and goes to FensaTix.
                Log.w(CLASS_NAME, "getMatchedRuleType failed", e)
            }
        } catch (t: Throwable) {
            FensaTix.reportCrash(this, t)
        }

        return null
    }

    fun loadRules() {
        if (FensaTix.isShielded(this)) {
            return
        }

        val json: JSONObject
        try {
            val appId = AppContextProvider.getApplicationId()
            // Missing settings end the load and leave the current rules unchanged.
            val settingsJson =
                    SettingsManager.querySettings(appId, false) ?: return

            val rulesJsonString = settingsJson.restrictiveRulesJson
            // An absent or empty JSON string also keeps the existing rules.
            if (rulesJsonString == null || rulesJsonString.isEmpty()) {
                return
            }
            // A malformed string makes JSONObject throw, which the Exception catch below handles,
            // again leaving rules untouched.
            json = JSONObject(rulesJsonString)
        } catch (e: Exception) {
            return
        } catch (t: Throwable) {
            FensaTix.reportCrash(this, t)
            return
        }

        try {
            // Rules are cleared only after the JSON has parsed, so a bad settings string never
            // empties the list.
            rules.clear()
        } catch (e: Exception) {
            return
        } catch (t: Throwable) {
            FensaTix.reportCrash(this, t)
            return
        }

        try {
            // If the loop below throws part way, both collections keep only the entries added
            // before the failure.
            processEventNames.clear()

            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // getJSONObject throws when a value is not an object. That stops the loop and
                // skips every later key.
                val restrictiveConfig = json.getJSONObject(key)
                if (restrictiveConfig != null) {
                    val restrictiveParams = restrictiveConfig.optJSONObject("restrictive_param")

                    // A key gets a rule only when it has a restrictive_param object, but it joins
                    // processEventNames whenever process_event_name is present. Example:
                    // {"e1":{"process_event_name":…}} adds e1 there and adds no rule.
                    val rule = RuleEntry(key, HashMap())
                    if (restrictiveParams != null) {
                        rule.ruleParams = LocaleResolver.toStringMap(restrictiveParams)
                        rules.add(rule)
                    }
                    if (restrictiveConfig.has("process_event_name")) {
                        processEventNames.add(key)
                    }
                }
            }
        } catch (e: Exception) {
            // prevent all crash
        } catch (t: Throwable) {
            FensaTix.reportCrash(this, t)
        }
    }

    /**
     * ruleParams is a var so loadRules can replace the empty HashMap with the parsed map.
     */
    class RuleEntry(k: String, p: HashMap<String, String>) {
        val key: String = k
        var ruleParams: Map<String, String> = p
    }
}
