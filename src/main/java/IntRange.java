public class IntRange
{

	/**
	 * the max value of this int range
	 */
	public int MAX;

	/**
	 * the min value of this int range, defaults to zero
	 */
	public int MIN = 0;

	/**
	 * don't construct empty ranges, you should set at least the MAX value
	 */
	public IntRange()
	{
		MAX = 0;
	}

	/**
	 * Equal only when both MIN and MAX match; null or any other type gives false.
	 */
	public boolean equals( Object obj )
	{
		if ( ! ( obj instanceof IntRange ) )
		{
			return false;
		}

		return ( ( ( IntRange ) obj ).MAX == this.MAX ) && ( ( ( IntRange ) obj ).MIN == this.MIN );
	}
}
