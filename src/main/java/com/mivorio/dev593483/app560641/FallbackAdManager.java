/*
 * Keeps static references to a fixed set of overlay and hook objects and forwards activity create,
 * resume and pause events to each one that is set, always in the same order. As a FallbackListener
 * it also walks a shared cursor: resetFallbackIndex rewinds it, and getNextFallbackNetwork
 * advances it, looks for an overlay to use, inflates that overlay's layout through ViewInflater
 * and hands the result to the overlay. All state is static, so every instance shares the cursor
 * and the hooks. Call resetFallbackIndex before a new fallback sequence, because otherwise each
 * call starts further along.
 */
package com.mivorio.dev593483.app560641;

import android.app.Activity;
import android.view.View;

public final class FallbackAdManager implements FallbackListener {
    /**
     * Compile-time constant that feeds both maxFallbackIndex and the skip test in
     * getNextFallbackNetwork.
     */
    private static final boolean fallbackDisabled = false;
    private static final boolean debugLogging = false;
    private static int networkIndexC = -1;
    private static int networkIndexD = -1;
    private static int networkIndexE = -1;
    private static int networkIndexF = -1;
    private static int networkIndexG = -1;
    private static int networkIndexH = -1;
    private static int networkIndexI = 0;
    private static int networkIndexJ = -1;
    private static int networkIndexK = -1;
    private static int networkIndexL = -1;
    private static int networkIndexM = -1;
    private static int networkIndexN = -1;
    private static int networkIndexO = -1;
    private static int networkIndexP = -1;
    private static int networkIndexQ = -1;
    private static int networkIndexR = -1;
    private static int networkIndexS = -1;
    private static int networkIndexT = -1;
    private static int networkIndexU = -1;
    private static int networkIndexV = -1;
    private static int networkIndexW2 = -1;
    private static int networkIndexX = -1;
    private static int networkIndexY = -1;
    private static int networkIndexZ = -1;
    private static int networkIndexA2 = -1;
    private static int networkIndexB2 = -1;
    private static int networkIndexC2 = -1;
    private static int networkIndexD2 = -1;
    private static int networkIndexE2 = -1;
    private static int networkIndexF2 = -1;
    private static boolean fallbackInProgress = false;
    /**
     * With fallbackDisabled false this is Math.max(0, 9) = 9; with it true, Math.max(1, 9) is
     * still 9. It is the last index the fallback loop tries, inclusive.
     */
    private static final int maxFallbackIndex = Math.max(fallbackDisabled ? 1 : 0, 9);
    /**
     * Shared cursor of the fallback sequence. It starts at 0, is set back to 0 by
     * resetFallbackIndex, and is pre-incremented on each getNextFallbackNetwork call that has a
     * view, whether or not an overlay is found. Once it passes 9, the loop body no longer runs.
     */
    private static int currentFallbackIndex;
    /**
     * Lifecycle receivers; each dispatcher calls a field only when it is non-null, so unset ones
     * cost nothing.
     */
    private static ActivityHookAlpha alphaHook;
    private static NoOpOverlay betaHook;
    private static ActivityHookGamma gammaHook;
    private static ActivityHookDelta deltaHook;
    private static NoOpAdNetwork1 noOpAdNetwork1;
    private static ActivityHookEpsilon epsilonHook;
    /**
     * The only hook this class creates itself, lazily, in getNextFallbackNetwork; it is then
     * reused on later calls and receives lifecycle events.
     */
    private static LeadBoltNetwork leadBoltNetwork;
    private static NoOpSwipeHandler zetaHook;
    private static NoOpAdNetwork4 noOpAdNetwork4;
    private static ActivityHookEta etaHook;
    private static NoOpAdNetwork5 noOpAdNetwork5;
    private static ActivityHookTheta thetaHook;
    private static NoOpAdNetwork3 noOpAdNetwork3;
    private static NoOpAdNetwork2 noOpAdNetwork2;
    private static ActivityHookIota iotaHook;

    /**
     * Calls onActivityCreate on each non-null hook in field order. The resume and pause
     * dispatchers use the same order, so keep all three in step when adding a hook.
     */
    static void dispatchActivityCreate(Activity activity) {
        if (alphaHook != null) {
            alphaHook.onActivityCreate(activity);
        }
        if (betaHook != null) {
            betaHook.onActivityCreate(activity);
        }
        if (gammaHook != null) {
            gammaHook.onActivityCreate(activity);
        }
        if (deltaHook != null) {
            deltaHook.onActivityCreate(activity);
        }
        if (noOpAdNetwork1 != null) {
            noOpAdNetwork1.onActivityCreate(activity);
        }
        if (epsilonHook != null) {
            epsilonHook.onActivityCreate(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onActivityCreate(activity);
        }
        if (zetaHook != null) {
            zetaHook.onActivityCreate(activity);
        }
        if (noOpAdNetwork4 != null) {
            noOpAdNetwork4.onActivityCreate(activity);
        }
        if (etaHook != null) {
            etaHook.onActivityCreate(activity);
        }
        if (noOpAdNetwork5 != null) {
            noOpAdNetwork5.onActivityCreate(activity);
        }
        if (thetaHook != null) {
            thetaHook.onActivityCreate(activity);
        }
        if (noOpAdNetwork3 != null) {
            noOpAdNetwork3.onActivityCreate(activity);
        }
        if (noOpAdNetwork2 != null) {
            noOpAdNetwork2.onActivityCreate(activity);
        }
        if (iotaHook != null) {
            iotaHook.onActivityCreate(activity);
        }
    }

    /**
     * Copies each non-null hook into a local that is then dropped; it calls nothing and changes no
     * state.
     */
    static void inspectHooks() {
        if (alphaHook != null) {
            ActivityHookAlpha alphax = alphaHook;
        }
        if (betaHook != null) {
            NoOpOverlay overlay = betaHook;
        }
        if (gammaHook != null) {
            ActivityHookGamma gamma = gammaHook;
        }
        if (deltaHook != null) {
            ActivityHookDelta delta = deltaHook;
        }
        if (noOpAdNetwork1 != null) {
            NoOpAdNetwork1 network1 = noOpAdNetwork1;
        }
        if (epsilonHook != null) {
            ActivityHookEpsilon epsilon = epsilonHook;
        }
        if (leadBoltNetwork != null) {
            LeadBoltNetwork bolt = leadBoltNetwork;
        }
        if (zetaHook != null) {
            NoOpSwipeHandler zeta = zetaHook;
        }
        if (noOpAdNetwork4 != null) {
            NoOpAdNetwork4 network4 = noOpAdNetwork4;
        }
        if (etaHook != null) {
            ActivityHookEta eta = etaHook;
        }
        if (noOpAdNetwork5 != null) {
            NoOpAdNetwork5 network5 = noOpAdNetwork5;
        }
        if (thetaHook != null) {
            ActivityHookTheta theta = thetaHook;
        }
        if (noOpAdNetwork3 != null) {
            NoOpAdNetwork3 network3 = noOpAdNetwork3;
        }
        if (noOpAdNetwork2 != null) {
            NoOpAdNetwork2 network2 = noOpAdNetwork2;
        }
        if (iotaHook != null) {
            ActivityHookIota iota = iotaHook;
        }
    }

    /**
     * Calls onActivityResume on each non-null hook, in the same order as dispatchActivityCreate.
     */
    static void dispatchActivityResume(Activity activity) {
        if (alphaHook != null) {
            alphaHook.onActivityResume(activity);
        }
        if (betaHook != null) {
            betaHook.onActivityResume(activity);
        }
        if (gammaHook != null) {
            gammaHook.onActivityResume(activity);
        }
        if (deltaHook != null) {
            deltaHook.onActivityResume(activity);
        }
        if (noOpAdNetwork1 != null) {
            noOpAdNetwork1.onActivityResume(activity);
        }
        if (epsilonHook != null) {
            epsilonHook.onActivityResume(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onActivityResume(activity);
        }
        if (zetaHook != null) {
            zetaHook.onActivityResume(activity);
        }
        if (noOpAdNetwork4 != null) {
            noOpAdNetwork4.onActivityResume(activity);
        }
        if (etaHook != null) {
            etaHook.onActivityResume(activity);
        }
        if (noOpAdNetwork5 != null) {
            noOpAdNetwork5.onActivityResume(activity);
        }
        if (thetaHook != null) {
            thetaHook.onActivityResume(activity);
        }
        if (noOpAdNetwork3 != null) {
            noOpAdNetwork3.onActivityResume(activity);
        }
        if (noOpAdNetwork2 != null) {
            noOpAdNetwork2.onActivityResume(activity);
        }
        if (iotaHook != null) {
            iotaHook.onActivityResume(activity);
        }
    }

    /**
     * Same as inspectHooks: it reads each non-null hook into a local and has no effect.
     */
    static void inspectHooksAgain() {
        if (alphaHook != null) {
            ActivityHookAlpha alphax = alphaHook;
        }
        if (betaHook != null) {
            NoOpOverlay overlay = betaHook;
        }
        if (gammaHook != null) {
            ActivityHookGamma gamma = gammaHook;
        }
        if (deltaHook != null) {
            ActivityHookDelta delta = deltaHook;
        }
        if (noOpAdNetwork1 != null) {
            NoOpAdNetwork1 network1 = noOpAdNetwork1;
        }
        if (epsilonHook != null) {
            ActivityHookEpsilon epsilon = epsilonHook;
        }
        if (leadBoltNetwork != null) {
            LeadBoltNetwork bolt = leadBoltNetwork;
        }
        if (zetaHook != null) {
            NoOpSwipeHandler zeta = zetaHook;
        }
        if (noOpAdNetwork4 != null) {
            NoOpAdNetwork4 network4 = noOpAdNetwork4;
        }
        if (etaHook != null) {
            ActivityHookEta eta = etaHook;
        }
        if (noOpAdNetwork5 != null) {
            NoOpAdNetwork5 network5 = noOpAdNetwork5;
        }
        if (thetaHook != null) {
            ActivityHookTheta theta = thetaHook;
        }
        if (noOpAdNetwork3 != null) {
            NoOpAdNetwork3 network3 = noOpAdNetwork3;
        }
        if (noOpAdNetwork2 != null) {
            NoOpAdNetwork2 network2 = noOpAdNetwork2;
        }
        if (iotaHook != null) {
            ActivityHookIota iota = iotaHook;
        }
    }

    /**
     * Calls onActivityPause on each non-null hook, in the same order as the other dispatchers.
     */
    static void dispatchActivityPause(Activity activity) {
        if (alphaHook != null) {
            alphaHook.onActivityPause(activity);
        }
        if (betaHook != null) {
            betaHook.onActivityPause(activity);
        }
        if (gammaHook != null) {
            gammaHook.onActivityPause(activity);
        }
        if (deltaHook != null) {
            deltaHook.onActivityPause(activity);
        }
        if (noOpAdNetwork1 != null) {
            noOpAdNetwork1.onActivityPause(activity);
        }
        if (epsilonHook != null) {
            epsilonHook.onActivityPause(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onActivityPause(activity);
        }
        if (zetaHook != null) {
            zetaHook.onActivityPause(activity);
        }
        if (noOpAdNetwork4 != null) {
            noOpAdNetwork4.onActivityPause(activity);
        }
        if (etaHook != null) {
            etaHook.onActivityPause(activity);
        }
        if (noOpAdNetwork5 != null) {
            noOpAdNetwork5.onActivityPause(activity);
        }
        if (thetaHook != null) {
            thetaHook.onActivityPause(activity);
        }
        if (noOpAdNetwork3 != null) {
            noOpAdNetwork3.onActivityPause(activity);
        }
        if (noOpAdNetwork2 != null) {
            noOpAdNetwork2.onActivityPause(activity);
        }
        if (iotaHook != null) {
            iotaHook.onActivityPause(activity);
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    static void noOp() {
    }

    @Override
    public final void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    @Override
    public final void getNextFallbackNetwork(Activity activity, View fullAdView) {
        if (fullAdView != null) {
            AnimatedOverlay overlay = null;
            int nextFallbackIndex;

            // Starts one past the cursor and runs up to maxFallbackIndex inclusive. For example,
            // right after a reset the cursor becomes 1 and indices 1 to 9 are tried; a second call
            // without a reset starts at 2.
            for(nextFallbackIndex = ++currentFallbackIndex; nextFallbackIndex <= maxFallbackIndex; ++nextFallbackIndex) {
                // An index is picked only when this test is false, that is, when fallbackDisabled
                // is true and the index equals -1; every other index hits continue.
                if (!fallbackDisabled || nextFallbackIndex != -1) {
                    continue;
                }

                // Stores the picked index so the next call resumes after it rather than at it.
                currentFallbackIndex = nextFallbackIndex;
                if(leadBoltNetwork == null) {
                    leadBoltNetwork = new LeadBoltNetwork();
                }

                overlay = leadBoltNetwork;
                break;
            }

            // Binds the picked overlay to this manager as its host and marks it shown before its
            // layout is inflated.
            if (overlay != null) {
                overlay.host = this;
                overlay.shown = true;
            }

            if (overlay != null) {
                // replaceView receives fullAdView and the overlay's layout id and returns the
                // inflated view, or null; on null, onViewInflated is skipped.
                View inflatedView = ViewInflater.replaceView(fullAdView, overlay.getLayoutId());

                if (inflatedView != null) {
                    overlay.onViewInflated(activity, inflatedView);
                }

            }
        }
    }
}
