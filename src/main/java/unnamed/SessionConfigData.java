/*
 * Holds the values for one session setup as an immutable value type with value-based equals,
 * hashCode and toString. The constructor rejects a null executor and stores the other references
 * as given. Callers must therefore leave the lists and the map unchanged if equality and hashes
 * are to stay stable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigData {

    public final int sessionType;
    public final List inputConfiguration;
    public final ArrayList outputConfigurations;
    public final Executor executor;
    public final SessionStateCallback stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;

    public SessionConfigData(
            final int sessionType,
            final ArrayList inputConfiguration,
            final ArrayList outputConfigurations,
            final Executor executor,
            final SessionStateCallback stateCallback,
            final int sessionTemplateId,
            final Map sessionParameters
    ) {
        super();
        executor.getClass();
        this.sessionType = sessionType;
        this.inputConfiguration = inputConfiguration;
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionConfigData)) return false;
        SessionConfigData goal = (SessionConfigData) other;
        if (this.sessionType != goal.sessionType) return false;
        if (!Intrinsics.areEqual(this.inputConfiguration, goal.inputConfiguration)) return false;
        // outputConfigurations and sessionParameters are compared and hashed without a null check,
        // so a null in either throws from equals or hashCode; inputConfiguration may be null.
        if (!this.outputConfigurations.equals(goal.outputConfigurations)) return false;
        if (!Intrinsics.areEqual(this.executor, goal.executor)) return false;
        // stateCallback is compared by reference, so two equal but distinct callbacks make the
        // objects unequal.
        if (this.stateCallback != goal.stateCallback) return false;
        return this.sessionTemplateId == goal.sessionTemplateId
                && this.sessionParameters.equals(goal.sessionParameters);
    }

    @Override
    public int hashCode() {
        // Each field folds in as (hash + result) * 31, using 0 for a null inputConfiguration or
        // stateCallback; sessionTemplateId goes through HashSupport.combine.
        int result = Integer.hashCode(this.sessionType) * 31;
        List input = this.inputConfiguration;
        result = (result + (input == null ? 0 : input.hashCode())) * 31;
        result = (this.outputConfigurations.hashCode() + result) * 31;
        result = (this.executor.hashCode() + result) * 31;
        result = ((this.stateCallback == null ? 0 : this.stateCallback.hashCode()) + result) * 31;
        result = HashSupport.combine(this.sessionTemplateId, result, 31);
        return (this.sessionParameters.hashCode() + result) * 31;
    }

    @Override
    public String toString() {
        // The text always ends with sessionColorSpace=null, a field this class does not hold.
        return "SessionConfigData(sessionType="
                + this.sessionType + ", inputConfiguration="
                + this.inputConfiguration + ", outputConfigurations="
                + this.outputConfigurations + ", executor="
                + this.executor + ", stateCallback="
                + this.stateCallback + ", sessionTemplateId="
                + this.sessionTemplateId + ", sessionParameters="
                + this.sessionParameters + ", sessionColorSpace="
                + null + ")";
    }
}
