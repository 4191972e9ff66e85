package velralio;

public class Fibonacci {
    // Neoptimalizovaná (rekurzivní) Fibonacciho posloupnost: vrací F(n), F(0)=0, F(1)=1.
    public long fibonacci_rekurze(long n) {
        if (n <= 1) {
            return n;
        }
        return fibonacci_rekurze(n - 1) + fibonacci_rekurze(n - 2);
    }
}
