/*
 * Applies one settings toggle or one text-selection copy, chosen by an integer case id. Cases 0 to
 * 15 treat the payload as a ProxyViewModel: most write a boolean flag under a fixed key and then
 * record the change with its case id in the settings DataStore. Some of these cases also refresh
 * the certificate, switch logging or start a server fetch. Any other id treats the payload as a
 * TextFieldSelectionManager and copies its selection to the clipboard, optionally collapsing it.
 * The private helpers at the end reach the manager's internal members, which the file-level
 * suppression allows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.edit

/**
 * The payload's expected type depends on caseId, and a payload of the wrong type makes the cast in
 * invoke throw ClassCastException.
 */
class SettingsToggleAction(private val caseId: Int, private val enabled: Boolean, private val payload: Any?) {

    private fun ProxyViewModel.flag(key: String) {
        settings.preferences.edit().putBoolean(key, enabled).apply()
    }

    // Writes the toggle for the given setting into the settings store
    private suspend fun ProxyViewModel.syncSettings(changedSetting: Int) {
        settings.context.settingsStore.edit(SettingsSyncAction(enabled, changedSetting))
    }

    // Reloads the config and hands its details on, if there is one
    private suspend fun ProxyViewModel.fetchCountry() {
        val info = sessionDao.getSession() ?: return
        serverRepository.launchFetch(info.maxTier, info.accessToken, info.uid)
    }

    /**
     * Ids below 0 or above 15 all fall to the text-selection branch.
     */
    suspend operator fun invoke() {
        when (caseId) {
            0 -> (payload as ProxyViewModel).settings.persistNotificationsEnabled(enabled)

            1 -> with(payload as ProxyViewModel) {
                // Only turning the bypass off triggers a certificate refresh, and that refresh
                // runs before the flag is written.
                if (!enabled) vpnManager.refreshCertificate(false)
                flag("api_bypass_enabled"); syncSettings(1)
            }

            2 -> (payload as ProxyViewModel).syncSettings(2)

            3 -> with(payload as ProxyViewModel) { flag("analytics_enabled"); syncSettings(3) }

            4 -> (payload as ProxyViewModel).syncSettings(4)

            5 -> (payload as ProxyViewModel).syncSettings(5)

            6 -> (payload as ProxyViewModel).syncSettings(6)

            7 -> with(payload as ProxyViewModel) { flag("sentry_anr_enabled"); syncSettings(7) }

            8 -> with(payload as ProxyViewModel) {
                flag("sentry_logs_enabled"); syncSettings(8)
                // Besides the stored flag, the logging switch itself is set at once.
                AmneziaLog.logsEnabled = enabled
            }

            9 -> with(payload as ProxyViewModel) { flag("sentry_metrics_enabled"); syncSettings(9) }

            10 -> (payload as ProxyViewModel).settings.persistKillSwitchEnabled(enabled)

            11 -> with(payload as ProxyViewModel) {
                flag("sentry_performance_enabled"); syncSettings(11)
            }

            12 -> with(payload as ProxyViewModel) {
                flag("sentry_session_replay_enabled"); syncSettings(12)
            }

            13 -> (payload as ProxyViewModel).syncSettings(13)

            14 -> with(payload as ProxyViewModel) {
                // The fetch runs last, after both writes, and is skipped when no session is
                // stored.
                flag("spoof_country_enabled"); syncSettings(14); fetchCountry()
            }

            15 -> with(payload as ProxyViewModel) {
                flag("spoof_country_null"); syncSettings(15); fetchCountry()
            }

            // Emits the selected content; when enabled, also collapses the selection to its end
            else -> with(payload as TextFieldSelectionManager) {
                // Nothing is sent when the selection is collapsed or the display mode is
                // PasswordVisualTransformation.
                val selectedText = if (!isCollapsed(state().selection) && visualTransformation !is PasswordVisualTransformation) {
                    // The text is read from the state before that state is replaced below.
                    ComposeSupport.selectedText(state()).also {
                        if (enabled) {
                            val end = selectionMax(state().selection)
                            // For a selection from 7 back to 2, max is 7, so the text stays the
                            // same and the cursor lands at 7.
                            onValueChange.invoke(TextFieldValue(state().annotatedString, TextRange(end, end)))
                            setState(HandleState.None)
                        }
                    }
                } else null
                // A null clipboard or null text leaves the clipboard untouched.
                selectedText?.let { clipboard?.setClipEntry(clipEntry(it)) }
            }
        }
    }
}

// The manager's members under the names the code above calls; the handle state and the clip entry
// are set as the manager's own private setters set them.
private fun TextFieldSelectionManager.state(): TextFieldValue = value

private fun TextFieldSelectionManager.setState(handleState: HandleState) {
    // Does nothing when the manager has no state.
    state?.handleState = handleState
}

private fun isCollapsed(selection: TextRange) = selection.collapsed

private fun selectionMax(selection: TextRange) = selection.max

private fun clipEntry(text: AnnotatedString) = text.toClipEntry()
