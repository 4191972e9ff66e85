package velralio;

public class Prvocisla {
    // Metoda pro určení zda zadané číslo je prvočíslo.
     public String prvocisla_hledej(long number) {
        long j;
        // Numbers below 2 are not prime.
        long result = number < 2 ? 1 : 0;
        // There is no early exit on the first divisor, so the loop always runs about number/2
        // times regardless of the answer.
        for (j = 2; j <= (number / 2); j++) {
            if (number % j == 0) {
                // if j is perfectly divisible by num, then it is not the prime number;
                result = 1;
            }
        }
        if (result == 1) {
            return "Number: " + number + " is Not Prime.";
        } else {
            return "Number: " + number + " is Prime. ";
        }
    }
}
