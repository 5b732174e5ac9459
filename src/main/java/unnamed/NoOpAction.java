/*
 * Kotlin no-argument function whose three shared instances each return Unit without side effects;
 * kind only tells the instances apart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
	static public final NoOpAction FIRST = new NoOpAction(0);
	static public final NoOpAction SECOND = new NoOpAction(1);
	static public final NoOpAction THIRD = new NoOpAction(2);

	public final int kind;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return Unit.INSTANCE;
			case 1:
				return Unit.INSTANCE;
			case 2:
				return Unit.INSTANCE;
			// A kind outside 0 to 2, which is possible only through the public constructor, throws
			// a NullPointerException when invoked.
			default: throw null;
		}
	}

	/**
	 * super(0) declares the lambda's arity as zero parameters.
	 */
	public NoOpAction(int kind) { super(0);
		this.kind = kind;
	}
}
