package support;

// Widens the bounds in minMax (0/1 min/max x, 2/3 min/max y) by points mapped through a 4x4
// column-major transform.
public class BoundsAccumulator {
    public final boolean isAffine;
    public final double[] transform;
    public final double[] minMax;

    public BoundsAccumulator(boolean isAffine, double[] transform, double[] minMax) {
        this.isAffine = isAffine;
        this.transform = transform;
        this.minMax = minMax;
    }

    public void include(double x, double y) {
        double[] t = this.transform;
        // A perspective transform gives each point its own w, which the point is divided by.
        double w = this.isAffine ? 1.0 : t[3] * x + t[7] * y + t[15];
        // Column-major, so t[12] and t[13] translate: with t[12] = 5, x = 2 maps to 7.
        double mappedX = (t[0] * x + t[4] * y + t[12]) / w;
        double mappedY = (t[1] * x + t[5] * y + t[13]) / w;
        // Points only widen minMax, so starting it at plus and minus infinity lets the first point
        // set it.
        this.minMax[0] = Math.min(this.minMax[0], mappedX);
        this.minMax[1] = Math.max(this.minMax[1], mappedX);
        this.minMax[2] = Math.min(this.minMax[2], mappedY);
        this.minMax[3] = Math.max(this.minMax[3], mappedY);
    }
}
