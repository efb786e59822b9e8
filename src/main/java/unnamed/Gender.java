package unnamed;

/**
 * Ordinals follow declaration order: WOMAN 0, MAN 1, MANVIP 2.
 */
public enum Gender {
	// 女
	WOMAN,
	// 普通会员
	MAN,
	// vip会员
	MANVIP,
}
